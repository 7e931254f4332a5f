/*
 * Runs a chain of online-banking UI scenarios inside one JUnit test, working against basic ACH
 * child-support templates, registered services, one-to-many and many-to-one transfer templates,
 * and collect-from-an-individual ACH templates and payments. setUp must run first: it names the
 * script for logging, initializes the log, loads the UOB properties, starts the browser and logs
 * in. Each scenario opens with Log.startTestCase and sits in its own try/catch, so an exception is
 * reported through Log.errorHandler and the next scenario still runs. The scenarios share one
 * browser session, one date-based template name and some spreadsheet-row maps, so each relies on
 * the page state and data left by the one before.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

/**
 * Holds no fields of its own; the shared state lives in static members of library classes such as
 * Log, UOBSetup and SeleniumCore.driver.
 */
public class BasicACHCreateChildSupportTemplate {
	/**
	 * Order matters here: the Log script fields are set before Log.initialize, the properties are
	 * loaded before loginApp reads the corporate credentials, and the browser is started before
	 * logging in.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "CreateACHCreateChild";
		Log.gsScriptAuthor = "Alex Rowan";
		// The test area is the project path with the class name appended, each dot turned into a
		// backslash, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		// Fills the static UOBSetup credential fields that loginApp reads below.
		UOBSetup.loadUOBProperties();

		Log.logBanner("International Payments");
		Browser.start();

		// Logs in as the first corporate user; every scenario in the test method assumes this
		// session is still open.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	/**
	 * Every scenario runs inside this one method, so they run in source order and a failed
	 * scenario does not stop the later ones.
	 */
	@Test
	public void testCreatechildSupport() {
		// Default settings are applied once, before any scenario touches the payment pages.
		SAMCommon.setBasicDefaultSettings();
		Log.startTestCase("BasicACH_CSTemp_Create_NoAddenda");

			String TESTDATA_FILENAME = "InternationalPayments";
			String TESTDATA_CreateIntPayments_SHEETNAME = "ChildSupport";
			// One generated value is stored under "TemplateName" in every data map below, so all
			// scenarios share the same template name.
			String sTemplateName = Randomize.genDateBasedRandVal();
			// hmTemplateData6 and hmTemplateData7 are declared outside the try blocks because
			// several collect-from-individual scenarios assign them and later scenarios read them
			// again.
			Map<String, String> hmTemplateData6 = null, hmTemplateData7 = null, hmData = null;
			String sChkBox = "1";

			Log.startTestCase("BasicACH_CSTemp_Create_NoAddenda");
			try {
				// Reads row 1 of the ChildSupport sheet as a map of column values.
				Map<String, String> hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CreateIntPayments_SHEETNAME,1);
				hmTemplateData.put("TemplateName", sTemplateName);
				// Creates the child-support template without addenda, then presses Continue; the
				// scenario passes only if the page refuses and asks for a Child Support Authority
				// Account.
				BasicAchPayment.createChildSupport(hmTemplateData);
				BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.lnkContinue().click();

				if (Browser.textExists("Select a Child Support Authority Account on the Child Support Addenda screen")) {
					Log.logScriptInfo("Test Case Passes Message exists");
				} else {
					Log.errorHandler("Test case failed the message does not exist");

				}

			} catch (Exception e) {
				// Any exception is logged here and control moves on to the next scenario.
				Log.errorHandler("Error occurred in BasicACH_CSTemp_Create_NoAddenda", e);
			}
			
			Log.startTestCase("BasicACH_CSTemp_Edit_NoAddenda");

			// Continues on the page left by the previous scenario, so it first checks that the
			// Create Template page is still shown before adding addenda.
			try {
				Log.startTestCase("	BasicACH_CSTemp_Edit_NoAddenda");
				Map<String, String> hmTemplateData1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
				hmTemplateData1.put("TemplateName", sTemplateName);
				Browser.validateTextExists("Create Template",Log.giAutomationShortTO);
				// Adds the addenda, then Continue and Submit; a "Successful Submit" page counts as
				// the template being created.
				BasicAchPayment.createChildSupportAddenda(hmTemplateData1);
				BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.lnkContinue().click();
				BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.btnSubmit().click();
	
				if (Browser.textExists("Successful Submit")) {
					Log.logScriptInfo("Template created successfully");
				} else {
					Log.errorHandler("Test case failed the Template not created");
				}
				
				// Hovering over the menu before clicking lets the Payments and Template Center
				// entries open.
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();
				BasicAchPayment.lnkTemplateCenter().mouseOver();
				BasicAchPayment.lnkTemplateCenter().click();

				BasicAchPayment.tfTempCenterTempname().waitForExistence(Log.giAutomationNormalTO);
				// Searches the Template Center by the sheet's "TempName" value and then opens the
				// template link with that same text.
				BasicAchPayment.tfTempCenterTempname().setText(hmTemplateData1.get("TempName"));
				BasicAchPayment.btnSearchTemplate().click();

				UOBAchPayments.lnkByText(hmTemplateData1.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkByText(hmTemplateData1.get("TempName")).click();
				BasicAchPayment.lnkEditAddEnda().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.lnkEditAddEnda().click();
				// The Remove Addenda button lives in a frame, so the driver switches into it and
				// back to the main page before checking page text.
				OBCommon.switchToframe();
				BasicAchPayment.btnRemoveAddenda().waitForVisibility(Log.giAutomationLongTO);
				BasicAchPayment.btnRemoveAddenda().click();
				OBCommon.switchToDefaultContent();
				Browser.validateTextExists("Edit Template",Log.giAutomationShortTO);
				// Once the addenda is removed, the Add Addenda link should appear again; the
				// scenario waits for it and then checks that it is visible.
				BasicAchPayment.lnkAddAddenda().waitForExistence(Log.giAutomationShortTO);
	
				if (BasicAchPayment.lnkAddAddenda().isVisible()) {
					Log.logScriptInfo("Test Case Passes" + BasicAchPayment.lnkAddAddenda() + "is visible");
				} else {
					Log.errorHandler("Test Case Failed" + BasicAchPayment.lnkAddAddenda() + " Does not exist");
				}
	
				// Continuing with no addenda must show the same authority-account message seen in
				// the create scenario.
				UOBAchPayments.lnkContinue().click();

				if (Browser.textExists("Select a Child Support Authority Account on the Child Support Addenda screen")) {
					Log.logScriptInfo("Test Case Passes Message exists");
				} else {
					Log.errorHandler("Test case failed the message does not exist");
				}
				
			}

			catch (Exception e) {
				Log.errorHandler("Error occured in BasicACH_CSTemp_Edit_NoAddenda", e);
			}
		
			Log.startTestCase("CB_Templates_ACH_CCD_Deleted_ActionDropdown_GBS-34148");
			try {		
				// Creates and submits a child-support template with addenda, deletes it through
				// SearchAndDelete, then looks for it among deleted templates.
				Map<String, String> hmTemplateData2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateIntPayments_SHEETNAME, 1);
				hmTemplateData2.put("TemplateName", sTemplateName);
				BasicAchPayment.createChildSupportAddenda(hmTemplateData2);
			
				BasicAchPayment.lnkContinue().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.lnkContinue().click();
				BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.btnSubmit().click();
		
				if (Browser.textExists("Successful Submit")) {
					Log.logScriptInfo("Template created successfully");
				} else {
					Log.errorHandler("Test case failed the Template not created");
				}
				
				BasicAchPayment.SearchAndDelete(hmTemplateData2);
				BasicAchPayment.btnAdvanceSearchPaymentCenter().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.btnAdvanceSearchPaymentCenter().click();
		
				// The advanced search form is inside a frame, so later field lookups need this
				// switch.
				OBCommon.switchToframe();
		
				BasicAchPayment.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationNormalTO);
				// Index 0 is selected and then index 1, so index 1 is the payment-type filter in
				// effect.
				BasicAchPayment.lstPaymentTypeAdvSearch().selectByIndex("0");
				BasicAchPayment.lstPaymentTypeAdvSearch().selectByIndex("1");
		
				BasicAchPayment.lstTemplateStatus().waitForVisibility(Log.giAutomationNormalTO);
				// "All Statuses" is chosen first and then "Deleted", leaving Deleted as the status
				// filter.
				BasicAchPayment.lstTemplateStatus().selectByLabel("All Statuses");
				BasicAchPayment.lstTemplateStatus().selectByLabel("Deleted");
				BasicAchPayment.btnContinueAdvanceSearch().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.btnContinueAdvanceSearch().click();
		
				// Returns to the main page before checking the Template Center heading and opening
				// the Action menu.
				OBCommon.switchToDefaultContent();
				Browser.validateTextExists("Template Center",Log.giAutomationShortTO);
		
		
				BasicAchPayment.lnkAction().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.lnkAction().click();
		
				BasicAchPayment.lnkCopy().waitForVisibility(Log.giAutomationShortTO);
		
				// The first Action menu item must read "Copy Template", ignoring case; its text is
				// also printed to standard output.
				String st = BasicAchPayment.lnkCopy().getText();
				System.out.println("st is..." + st);
		
				if (st.equalsIgnoreCase("Copy Template")) {
					Log.logScriptInfo("Test case passed Copy lnk avialable");
				} else {
					Log.errorHandler("Test case Failed    copy link not available");
				}
			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in CB_Templates_ACH_CCD_Deleted_ActionDropdown_GBS-34148", e);
			}
			
		
			Log.startTestCase("RegisteredServices_AdvancedSearch_Status_Delete_Search_GBS-33605");
			try {
					// Service registrations are read from the ColombiaPayments workbook, row 3 of
					// the RegistrationServices sheet.
					String TESTDATA_SETRegistrationName_SHEETNAME = "RegistrationServices";	
					String TESTDATA_FILENAME1 = "ColombiaPayments";
					// Index into the column values below; 0 picks the first row of the results
					// table.
					int i = 0;
					ColombiaPayments.navigateToRegisterServices();
					Map<String, String> hmTemplateData3 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_SETRegistrationName_SHEETNAME, 3);
					hmTemplateData3.put("TemplateName", sTemplateName);
					// Creates a registration, searches for it by RegistrationName and opens it so
					// it can be deleted.
					ColombiaPayments.createReg(hmTemplateData3);
					ColombiaPayments.tfRegistrationName().waitForVisibility(Log.giAutomationShortTO);
					ColombiaPayments.tfRegistrationName().setText(hmTemplateData3.get("RegistrationName"));
					ColombiaPayments.btnRegSearch().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnRegSearch().click();
					UOBAchPayments.lnkByText(hmTemplateData3.get("RegistrationName")).waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkByText(hmTemplateData3.get("RegistrationName")).click();
					ColombiaPayments.btnDeleteReg().waitForVisibility(Log.giAutomationLongTO);
					// Deleting takes two steps: the first button opens the "Delete Colombia
					// Service Registration" page and the second confirms it.
					ColombiaPayments.btnDeleteReg().click();
					Browser.validateTextExists("Delete Colombia Service Registration",Log.giAutomationShortTO);
					ColombiaPayments.btnDeleteReg1().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnDeleteReg1().click();
					Browser.validateTextExists("Successful Submit",Log.giAutomationShortTO);
					ColombiaPayments.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
					ColombiaPayments.btnAdvanceSearch().click();
					OBCommon.switchToframe();
					ColombiaPayments.tfRegnameAdvSearch().waitForExistence(Log.giAutomationShortTO);
			
					// Runs the advanced search with the all-status and delete-status values
					// defined in ColombiaPayments.
					ColombiaPayments.AdvanceSearchOnStatus(ColombiaPayments.sStatusAll, ColombiaPayments.sStatusDelete);
		
					// Reads column 8 of the results table as a raw list; if the table has no rows,
					// list.get(0) throws and the catch below logs the scenario as failed.
					ArrayList list = (ArrayList) (UOBTable.getColValuesFromTable(ColombiaPayments.sTable, 8));
					String  strAction = (String) list.get(i);

					// A deleted registration passes only when its action cell reads "No Actions
					// Available", ignoring case.
					if ((strAction.equalsIgnoreCase("No Actions Available")))
					{
						Log.logScriptInfo("Test Case passed " + strAction
							+ "available");
					}
					else
					{
						Log.errorHandler("Test Case Failed" + strAction
							+ "not available");
					}
			}
		

			catch (Exception e) {
				Log.errorHandler("RegisteredServices_AdvancedSearch_Status_Delete_Search_GBS-33605", e);
			}
		
	
			Log.startTestCase("CB_Templates_Transfers_OneToMany_Deleted_ActionDropdown_GBS-34148");
			try {		
				String TESTDATA_CreateTransfers_SHEETNAME = "Transfers";
				// Row 1 of the Transfers sheet describes the one-to-many transfer template.
				Map<String, String> hmTemplateData4 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CreateTransfers_SHEETNAME, 1);
				hmTemplateData4.put("TemplateName", sTemplateName);
				// The refresh resets the page left by the previous scenario before navigating.
				OBCommon.browserRefresh();
				SingleTransferAppLib.NavigateToOneToMany();
				// Creates the transfer template and then deletes it through SearchAndDelete, so
				// the advanced search below has a deleted template to find.
				SingleTransferAppLib.CreateOneToManyTransfer(hmTemplateData4);		
				SingleTransferAppLib.SearchAndDelete(hmTemplateData4);
			
				SingleTransferAppLib.btnAdvanceSearch().click();			
				OBCommon.switchToframe();		
				SingleTransferAppLib.tfAdvTempName().waitForVisibility(Log.giAutomationShortTO);
				// Searches by the sheet's "TempNa" value, and ticking the deleted checkbox lets
				// the search return deleted templates.
				SingleTransferAppLib.tfAdvTempName().setText(hmTemplateData4.get("TempNa"));
				SingleTransferAppLib.chkAdvDel().check();			
				SingleTransferAppLib.btnTransferAdvSearch().click();
				OBCommon.switchToDefaultContent();
				SingleTransferAppLib.lnkAction().waitForVisibility(Log.giAutomationShortTO);
			
				// For a deleted transfer template the Action link must be disabled; an enabled
				// link fails the scenario.
				if(SingleTransferAppLib.lnkAction().isDisabled()){
					Log.logScriptInfo("Test Case passed Action disabled");
				} 
				else{
					Log.errorHandler("Test Case Failed Action Enabled");
				}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in creating One To Many Template", e);
			}
	
			Log.startTestCase(" CB_Templates_Transfers_ManyToOne_Deleted_ActionDropdown_GBS-34148");
			try {		
				String TESTDATA_CreateTransfers_SHEETNAME = "Transfers";
				// Row 2 of the Transfers sheet is used after navigating to the many-to-one page,
				// with the same create helper as the one-to-many scenario.
				Map<String, String> hmTemplateData5 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CreateTransfers_SHEETNAME, 2);
				hmTemplateData5.put("TemplateName", sTemplateName);
				OBCommon.browserRefresh();
				SingleTransferAppLib.NavigateToManyToOne();
				SingleTransferAppLib.CreateOneToManyTransfer(hmTemplateData5);		
				SingleTransferAppLib.SearchAndDelete(hmTemplateData5);		
				// Unlike the one-to-many scenario, this one waits for the Advanced Search button
				// before clicking it.
				SingleTransferAppLib.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
				SingleTransferAppLib.btnAdvanceSearch().click();			
				OBCommon.switchToframe();		
				SingleTransferAppLib.tfAdvTempName().waitForVisibility(Log.giAutomationShortTO);
				SingleTransferAppLib.tfAdvTempName().setText(hmTemplateData5.get("TempNa"));
				SingleTransferAppLib.chkAdvDel().check();			
				SingleTransferAppLib.btnTransferAdvSearch().click();
				OBCommon.switchToDefaultContent();
				SingleTransferAppLib.lnkAction().waitForVisibility(Log.giAutomationShortTO);
			
				// The pass rule matches the one-to-many scenario: the Action link must be
				// disabled.
				if(SingleTransferAppLib.lnkAction().isDisabled()){
					Log.logScriptInfo("Test Case passed Action disabled");
				} 
				else{
					Log.errorHandler("Test Case Failed Action Enabled");
				}
			}
			catch (Exception e) {
				Log.errorHandler("CB_Templates_Transfers_ManyToOne_Deleted_ActionDropdown_GBS-34148", e);
			}
						
	
			Log.startTestCase("BasicACHColFrmInd_Temp_Create_ReciSection_addenda_GBS12");
			try {
				// Creates a collect-from-an-individual template from row 1 of the CollectFromInd
				// sheet and checks its addenda text box.
				String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
				String meth ="written";
				OBCommon.browserRefresh();
				BasicAchPayment.navigateToCollectFromAnIndividual();
				hmTemplateData6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 1);
				hmTemplateData6.put("TemplateName", sTemplateName);
				BasicAchPayment.CreateCollectFromIndividual(hmTemplateData6);
			
				BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);
				// Types the sheet's "Data" value into the addenda box and reads it back; a null
				// read-back counts as the box being disabled.
				BasicAchPayment.tfAddEnda().setText(hmTemplateData6.get("Data"));
		
				String str=BasicAchPayment.tfAddEnda().getText();
				if(str==null){
					Log.errorHandler("Test Case Failed Addenda disabled");
				}
				else{
					Log.logScriptInfo("Test Case passed AddendaTextBox editable");
				}
				// Passes only when the Data value is no longer than BasicAchPayment.len; a longer
				// value fails the scenario.
				if(hmTemplateData6.get("Data").length()>BasicAchPayment.len)
				{
					Log.errorHandler("Test Case Failed Adenda length is greater than 80");
				}
				else{
					Log.logScriptInfo("Test Case passed AddendaTextBox has right length");
				}

			}
			catch (Exception e) {
				Log.errorHandler("BasicACHColFrmInd_Temp_Create_ReciSection_addenda_GBS12", e);
			}
			
			
			Log.startTestCase("BasicACHColFrmInd_Temp_Create_ReciSection_Column_AuthMethod_Telephone_GBS12");
			try {
				
				String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
				int noOfRecep=1;
				// Row 10 of the CollectFromInd sheet feeds this recipient-table header check.
				Map<String, String> hmTemplateData11 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 10);
				hmTemplateData11.put("TemplateName", sTemplateName);
				BasicAchPayment.navigateToCollectFromAnIndividual();		
				BasicAchPayment.CreateCollectFromIndividual(hmTemplateData11);

				// Waiting for the addenda box makes sure the recipient section has rendered before
				// its headers are read.
				BasicAchPayment.tfAddEnda().waitForVisibility(Log.giAutomationLongTO);
		
				String strRecepientName=BasicAchPayment.stRecipientName().getText();
				String strRecepientId=BasicAchPayment.stRecipientID().getText(); 
				// The Account Number header has no library accessor, so it is found by XPath as
				// the span in the second header cell of recipientlist_table.
				String strAcctNo=SeleniumCore.driver.findElement(By.xpath("//*[@id='recipientlist_table']/thead/tr/th[2]/div[1]/div/span")).getText();
				String strAmt= BasicAchPayment.stAmt().getText();
				String strStatus= BasicAchPayment.stStatus().getText();
				BasicAchPayment.stPrenote().getText();
				String strRemove= BasicAchPayment.stRemove().getText();
	
				// Headers are checked in nested order, so only the first mismatch is logged;
				// Amount and Status also need their Set All links to be visible.
				if((strRecepientName.equalsIgnoreCase("Recipient Name"))){
					Log.logScriptInfo("Test Case passed " + strRecepientName+ "exists"); 
					if((strRecepientId.equalsIgnoreCase("Recipient ID"))){
						Log.logScriptInfo("Test Case passed " + strRecepientId + "exists"); 
						if((strAcctNo.equalsIgnoreCase("Account Number"))){
							Log.logScriptInfo("Test Case passed " + strAcctNo + "exists"); 
							if(((strAmt.equalsIgnoreCase("Amount")) && (BasicAchPayment.lnkAmtSetAll()).isVisible())) {
								Log.logScriptInfo("Test Case passed " + strAmt + "exists");
									if((strStatus.equalsIgnoreCase("Status")) && (BasicAchPayment.lnkSetAll().isVisible())){
										Log.logScriptInfo("Test Case passed " + strStatus + "exists");
											if((strRemove.equalsIgnoreCase("Remove"))){
												Log.logScriptInfo("Test Case passed " +strRemove + "exists");
											}
											else{
												Log.errorHandler((("Test Case Failed"+ strRemove + "does not exist"))); 
											}
									}
									else{
										Log.errorHandler((("Test Case Failed"+ strStatus + "does not exist")));
									}
							}
							else{
								Log.errorHandler((("Test Case Failed"+ strAmt + "does not exist")));
							}
						}
						else{
							Log.errorHandler((("Test Case Failed"+ strAcctNo+ "does not exist"))); 
						}
					}
					else{
						Log.errorHandler((("Test Case Failed"+ strRecepientId + "does not exist")));
					}
				}
				else{
					Log.errorHandler((("Test Case Failed"+ strRecepientName + "does not exist")));
				}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred BasicACHColFrmInd_Temp_Create_ReciSection_Column_AuthMethod_Telephone_GBS12", e);
			}
	
		
			Log.startTestCase("BasicACHColFrmInd_Temp_Create_ReciSection_SetAll_GBS12");
			try {
				// Builds a template with two recipients from rows 1 and 2, then uses Set All to
				// change both recipients' status at once.
				OBCommon.browserRefresh();			
				String strStatus=null,strStatus1=null;
				String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
				hmTemplateData6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 1);
				hmTemplateData6.put("TemplateName", sTemplateName);
				hmTemplateData7 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 2);
				hmTemplateData7.put("TemplateName", sTemplateName);		
				BasicAchPayment.navigateToCollectFromAnIndividual();
				// The two-map overload gives two recipient rows, read back through lstStatus and
				// lstStatus1.
				BasicAchPayment.CreateCollectFromIndividual(hmTemplateData6,hmTemplateData7);
				BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.lnkSetAll().click();
					// After Set All then All Active, both dropdowns must show Active.
					BasicAchPayment.lnkAllActive().click();
					strStatus=BasicAchPayment.lstStatus().getSelectedItemText();				
					strStatus1=BasicAchPayment.lstStatus1().getSelectedItemText();
				
					if(strStatus.equalsIgnoreCase("Active") && strStatus1.equalsIgnoreCase("Active")){
						Log.logScriptInfo("Test Case passed  Active exists");
					}
					else{
						Log.errorHandler("Test Case failed Active does not exist");
					}
				
					BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.lnkSetAll().click();
					BasicAchPayment.lnkAllHold().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.lnkAllHold().mouseOver();
					BasicAchPayment.lnkAllHold().click();
					// The pause gives both dropdowns time to update before their selected text is
					// read.
					Platform.sleep(Log.giAutomationPause2TO);
					strStatus=BasicAchPayment.lstStatus().getSelectedItemText();
					strStatus1=BasicAchPayment.lstStatus1().getSelectedItemText();
				
					// Both rows must now show Hold.
					if(strStatus.equalsIgnoreCase("Hold") && strStatus1.equalsIgnoreCase("Hold")){
						Log.logScriptInfo("Test Case passed  Hold exists");
					}
					else{
						Log.errorHandler("Test Case failed Hold does not exist");
					}
				
					BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.lnkSetAll().click();
					BasicAchPayment.lnkAllPrenote().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.lnkAllPrenote().mouseOver();
					BasicAchPayment.lnkAllPrenote().click();
					// Same pause as for Hold, before checking that both rows show Prenote.
					Platform.sleep(Log.giAutomationPause2TO);
					strStatus=BasicAchPayment.lstStatus().getSelectedItemText();
					strStatus1=BasicAchPayment.lstStatus1().getSelectedItemText();
				
					if(strStatus.equalsIgnoreCase("Prenote") && strStatus1.equalsIgnoreCase("Prenote")){
						Log.logScriptInfo("Test Case passed  Prenote exists");
					}
					else{
						Log.errorHandler("Test Case failed Prenote does not exist");
					}				
		
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in BasicACHColFrmInd_Temp_Create_ReciSection_SetAll_GBS12", e);
			}
	
		
		
			Log.startTestCase("BasicACHColFrmInd_Temp_Edit_AddRecp_Existing_GBS12");
			try {
		
		
				// Creates a template from row 1 and checks that the recipient name from the sheet
				// shows on the page.
				String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
				BasicAchPayment.navigateToCollectFromAnIndividual();
				hmTemplateData6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 1);
				hmTemplateData6.put("TemplateName", sTemplateName);
				BasicAchPayment.CreateCollectFromIndividual(hmTemplateData6);		
				// Waiting for the recipient-name link before the text check keeps the check from
				// running on a half-loaded page.
				UOBAchPayments.lnkByText(hmTemplateData6.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);
				if(Browser.textExists(hmTemplateData6.get("RecipientName"))){
					Log.logScriptInfo("Test Case passed  Recipient name exists"); 
				}
				else{
					Log.errorHandler("Test case Failed Recipient name does not exist"); 
				}		

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHColFrmInd_Temp_Edit_AddRecp_Existing_GBS12", e);
			}
		
	
			Log.startTestCase("BasicACHColFrmInd_Temp_Edit_MandatoryFields_With DataValidation_GBS12");
			try {
		
				// Creates and submits a template from row 1, then searches with rows 1 and 2
				// through searchTemplate.
				String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
				int noOfRecep=1;
				String meth="written";
				BasicAchPayment.navigateToCollectFromAnIndividual();	
				hmTemplateData6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 1);
				hmTemplateData6.put("TemplateName", sTemplateName);
				hmTemplateData7 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 2);
				hmTemplateData7.put("TemplateName", sTemplateName);
				// Only row 1 is used to create the template; row 2 is read so it can be passed to
				// searchTemplate.
				BasicAchPayment.CreateCollectFromIndividual(hmTemplateData6);
											
				UOBAchPayments.lnkByText(hmTemplateData6.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);
				if(Browser.textExists(hmTemplateData6.get("RecipientName"))){
					Log.logScriptInfo("Test Case passed  Recipient name exists"); 
				}
				else{
					Log.errorHandler("Test case Failed Recipient name does not exist"); 
				}
				BasicAchPayment.lnkContinue().waitForExistence(Log.giAutomationShortTO);
				BasicAchPayment.lnkContinue().click();
				BasicAchPayment.lnkSubmitPayment().waitForExistence(Log.giAutomationShortTO);
				BasicAchPayment.lnkSubmitPayment().click();
			
				// "Successful Submit" on the page counts as the template being created.
				if(Browser.textExists("Successful Submit")){
					Log.logScriptInfo("Test Case passed  Template Created"); 
				}
				else{
					Log.errorHandler("Test case failed Template not created ");
				}
				
				OBCommon.browserRefresh();
				// The refresh reloads the page before searchTemplate is called with both maps.
				BasicAchPayment.searchTemplate(hmTemplateData6,hmTemplateData7);
				
		
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in creating Many To One Transfer Template", e);
			}
		
	
			Log.startTestCase("BasicACHColFrmInd_Temp_Edit_MndatoryFields_With Null Validation_GBS12");
			try {
			
				OBCommon.browserRefresh();
				// Uses the hmTemplateData7 map set by the previous scenario, row 2 of the
				// CollectFromInd sheet.
				BasicAchPayment.searchTemplate(hmTemplateData7);
							
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in BasicACHColFrmInd_Temp_Edit_MndatoryFields_With Null Validation_GBS12", e);
			}
		
			
			Log.startTestCase("BasicACHColFrmInd_Temp_Create_Validate_TotalRecCountAndAmt_GBS12");
			try {
				
					String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
					// Rows 3 and 4 give two recipients whose Amt values are typed into the two
					// amount fields.
					Map<String, String> hmTemplateData8 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 3);
					hmTemplateData8.put("TemplateName", sTemplateName);
					Map<String, String> hmTemplateData9 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 4);
					hmTemplateData9.put("TemplateName", sTemplateName);
					BasicAchPayment.navigateToCollectFromAnIndividual();	
					BasicAchPayment.CreateCollectFromIndividual(hmTemplateData8,hmTemplateData9);					
				
					BasicAchPayment.tfAmount().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.tfAmount().setText(hmTemplateData8.get("Amt"));				
					BasicAchPayment.tfAmount1().waitForVisibility(Log.giAutomationShortTO);
					BasicAchPayment.tfAmount1().setText(hmTemplateData9.get("Amt"));
									
					// The count and total checks run only if both recipients are Active.
					String strStatus=BasicAchPayment.lstStatus().getSelectedItemText();
					String strStatus1=BasicAchPayment.lstStatus1().getSelectedItemText();
				
					if(strStatus.equalsIgnoreCase("Active") && strStatus1.equalsIgnoreCase("Active")){
							
						// The expected values are fixed strings: the entry page must show 2
						// recipients and a total of "500.00", so they only match when rows 3 and 4
						// give that count and total.
						if(((BasicAchPayment.stNoOfRecepText().getText().equalsIgnoreCase("Number of Recipients:"))) &&(BasicAchPayment.stNoOfRecep().getText().equalsIgnoreCase("2"))){
							Log.logScriptInfo("Test Case passed No Of Recep exists");
							if(((BasicAchPayment.stTotalPayment().getText().equalsIgnoreCase("Total Payment:"))) &&(BasicAchPayment.stTotalPaymentAmt().getText().equalsIgnoreCase("500.00"))){
								Log.logScriptInfo("Test Case passed No Of Payment and amt exists");
							}
							else{
								Log.errorHandler("Test case Failed No Of payment and amt does not exist");
							}
			
						}
						else{
							Log.errorHandler("Test case Failed No Of Recep does not exist");
						}

					}
					else{
						Log.errorHandler("Test case Failed Status is not Active");
					}
					// After Continue, the review page must show "Total Recipients" as 2 and the
					// debit as "$500.00", now with a dollar sign.
					BasicAchPayment.lnkContinue().waitForExistence(Log.giAutomationShortTO);
					BasicAchPayment.lnkContinue().click();
					if(((BasicAchPayment.stTotalRecepText().getText().equalsIgnoreCase("Total Recipients"))) &&(BasicAchPayment.stTotalRecep().getText().equalsIgnoreCase("2"))){
							Log.logScriptInfo("Test Case passed No Of Recep exists");
							if(((BasicAchPayment.stTotalDebit().getText().equalsIgnoreCase("Total Debit Amount"))) &&(BasicAchPayment.stTotalDebitAmt().getText().equalsIgnoreCase("$500.00"))){
								Log.logScriptInfo("Test Case passed No Of Payment and amt exists");
							}
							else{
								Log.errorHandler("Test case Failed No Of payment and amt does not exist");
							}			
						}
					else{
						Log.errorHandler("Test case Failed No Of Recep does not exist");
					}		
					// The scenario ends once the Submit link exists and does not click it.
					BasicAchPayment.lnkSubmitPayment().waitForExistence(Log.giAutomationShortTO);					
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in creating Many To One Transfer Template", e);
			}
		
		
	
			Log.startTestCase("BasicACH_PaymentCenter_PendingTab_PaymentType_AdvancedSearch_ColFromInd_Telephone_GBS12");
			try {
					String TESTDATA_CollectFromInd_SHEETNAME = "CollectFromInd";
					BasicAchPayment.navigateToCollectFromAnIndividual();
					// Row 6 of the CollectFromInd sheet feeds payCreateCollectFromIndividual,
					// which sets up a payment this time.
					Map<String, String> hmTemplateData10 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_CollectFromInd_SHEETNAME, 6);
					hmTemplateData10.put("TemplateName", sTemplateName);
					BasicAchPayment.payCreateCollectFromIndividual(hmTemplateData10);
	
					UOBAchPayments.lnkByText(hmTemplateData10.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);			
					if(Browser.textExists(hmTemplateData10.get("RecipientName"))){
						Log.logScriptInfo("Test Case passed  Recipient name exists"); 
					}
					else{
						Log.errorHandler("Test case Failed Recipient name does not exist"); 
					}
					// Continue and Submit; "Successful Submit" counts as success, and the payment
					// center is then searched for the payment.
					BasicAchPayment.lnkContinue().waitForExistence(Log.giAutomationShortTO);
					BasicAchPayment.lnkContinue().click();
					BasicAchPayment.lnkSubmitPayment().waitForExistence(Log.giAutomationShortTO);
					BasicAchPayment.lnkSubmitPayment().click();
	
					if(Browser.textExists("Successful Submit")){
						Log.logScriptInfo("Test Case passed  Template Created"); 
					}
					else{
						Log.errorHandler("Test case failed Template not created ");
					}
	
					BasicAchPayment.btnAdvanceSearch().waitForVisibility(Log.giAutomationNormalTO);
					BasicAchPayment.btnAdvanceSearch().click();
	
					// The advanced search form is in a frame; the driver switches back to the main
					// page after the search is submitted.
					OBCommon.switchToframe();	
					BasicAchPayment.lstPaymentType().waitForVisibility(Log.giAutomationNormalTO);
					// "All Payment Types" is chosen first and then index 5, so index 5 is the
					// filter that applies.
					BasicAchPayment.lstPaymentType().selectByLabel("All Payment Types");
					BasicAchPayment.lstPaymentType().waitForVisibility(Log.giAutomationNormalTO);
					BasicAchPayment.lstPaymentType().selectByIndex("5");
					BasicAchPayment.btnContinueAdvanceSearch().click();
					OBCommon.switchToDefaultContent();
					UOBAchPayments.lnkByText(hmTemplateData10.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);
					
					// Passes when the listed payment type contains the sheet's PaymentType value.
					if(BasicAchPayment.stPaymentType().getText().contains(hmTemplateData10.get("PaymentType"))){
						Log.logScriptInfo("Test Case passed  Collect From an Individual(telephone) found");
					}
					else{
						Log.errorHandler("Test case failed Collect From an Individual(telephone)not found ");
					}
				}
				catch (Exception e) {
					Log.errorHandler("Error occurred in BasicACH_PaymentCenter_PendingTab_PaymentType_AdvancedSearch_ColFromInd_Telephone_GBS12", e);
				}		

}
	/**
	 * JUnit runs this after the test method even when it throws, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}

}
