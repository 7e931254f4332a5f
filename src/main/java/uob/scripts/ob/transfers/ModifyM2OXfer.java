package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Runs seven Many to One flows under one login and one sDate. Each flow has its own try/catch, so
 * a failure is logged through Log.errorHandler and the next flow still starts.
 */
public class ModifyM2OXfer {

	/**
	 * The test area is the project path plus the class name with dots turned into backslashes, so
	 * uob.scripts.ob.transfers.ModifyM2OXfer becomes uob\scripts\ob\transfers\ModifyM2OXfer.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Modify MTO Transfer Flow";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Modify MTO Transfer flows");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testModifyM2OXferFlow() {
		try {
			// Computed once and reused by every flow, so all transfers created here carry the same
			// transfer date.
			String sDate = DateTime.getNextBusinessDay();
			String EveryWeek="Every Week";
			String sTestCaseDescription = "This test script Modify MTO Transfer Flow- ";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow1");
				
			    try {
			    	//CreateMTOTransfer
			    	MTOXferApplib.CreateMTOTransfer();
			    	} 
				catch (Exception ex) {
					Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow1", ex);
	           }
			    
			    
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow2");
			    try {
			    	//Navigate to Create Many to One Transfer page
			    	   MTOXferApplib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			    	   Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
						//Validate we have landed in Many to One Page.
						Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.lstToAccount().selectByIndex("3"); 
						MTOXferApplib.btnSelectAccounts().click();
						// The account picker is inside a frame; the driver must switch back to
						// default content before the amount fields on the main page can be
						// reached.
						OBCommon.switchToframe();
						MTOXferApplib.chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
						MTOXferApplib.chkSelectToAccounts().click();
						MTOXferApplib.chkSelectToAccounts1().click();
						MTOXferApplib.btnDone().click();
						OBCommon.switchToDefaultContent();
						MTOXferApplib.tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
						MTOXferApplib.tf1AccntAmount().setText("1");
						MTOXferApplib.tf2AccntAmount().setText("2");
						//check the Approve transfer on submit check box
						if (MTOXferApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){
							MTOXferApplib.chkApproveOnSubmit().click();
						}
						MTOXferApplib.tfDate().setText(sDate);
						MTOXferApplib.btnMTOContinue().click();
						//Validate we are on Preview Many to One screen
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
						MTOXferApplib.lnkEditTransfers().click();
						Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.btnSelectAccounts().click();
						OBCommon.switchToframe();
						MTOXferApplib.chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
						//select two further accounts this time
						MTOXferApplib.chkSelectToAccounts2().click();
						MTOXferApplib.chkSelectToAccounts3().click();
						MTOXferApplib.btnDone().click();
						OBCommon.switchToDefaultContent();
						MTOXferApplib.tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
						//enter amounts for the newly selected accounts
						MTOXferApplib.tf3AccntAmount().setText("2");
						MTOXferApplib.tf4AccntAmount().setText("2");
						Platform.sleep(Log.giAutomationPause2TO);
						//Enter the next business day as the transfer date
						MTOXferApplib.tfDate().setText(sDate);
						MTOXferApplib.btnMTOContinue().click();
						//Validate we are on Preview Many to One screen
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
						//Enter the password and Click on Submit Button
						if (MTOXferApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
	   					       MTOXferApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
	   					}
					    MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
					    MTOXferApplib.btnMTOSubmit().click();
						//Validate the Success message
						Browser.validateTextExists(MTOXferApplib.sSuccess, Log.giAutomationLongTO);
					} 
					catch (Exception ex) {
						Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow2", ex);
					}
			    
			 
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow3");
			    
			    try {
			    	//Navigate to Create Many to One Transfer page
			    	   MTOXferApplib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			    	   Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
						//Validate we have landed in Many to One Page.
						Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.lstToAccount().selectByIndex("3");
						// Calendar.add changes the shared calendar in place, so this +1, the +2 in
						// the edit step and the +2 in flow 7 build on each other rather than each
						// starting from the same day.
						MTOXferApplib.calendar.add(Calendar.DATE, +1);
						Date date = MTOXferApplib.calendar.getTime();
						// Month first, then day, then the four-digit year, each part zero-padded;
						// month 3, day 7 is written as 03/07 followed by the year.
						MTOXferApplib.formatter = new SimpleDateFormat("MM/dd/yyyy");
						String sday = MTOXferApplib.formatter.format(date);
						// This date is replaced further down when sDate is typed into the same
						// field, so the transfer is created with the next business day.
						MTOXferApplib.tfDate().setText(sday);
						MTOXferApplib.btnSelectAccounts().click();
						OBCommon.switchToframe();
						MTOXferApplib.chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
						MTOXferApplib.chkSelectToAccounts().click();
						MTOXferApplib.chkSelectToAccounts1().click();
						MTOXferApplib.btnDone().click();
						OBCommon.switchToDefaultContent();
						MTOXferApplib.tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
						MTOXferApplib.tf1AccntAmount().setText("1");
						MTOXferApplib.tf2AccntAmount().setText("2");
						//check the Approve transfer on submit check box
						if (MTOXferApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){
							MTOXferApplib.chkApproveOnSubmit().click();
						}
						MTOXferApplib.tfDate().setText(sDate);
						MTOXferApplib.btnMTOContinue().click();
						//Validate we are on Preview Many to One screen
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.tfPassword().waitForExistence(Log.giAutomationMedTO);
						// Waits first so the field has time to load, then types only if it exists;
						// a missing field is not treated as an error.
						if (MTOXferApplib.tfPassword().isElementPresent()) {
	  					       MTOXferApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
	  					}
					    MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
					    MTOXferApplib.btnMTOSubmit().click();
						//Validate the Success message
						Browser.validateTextExists(MTOXferApplib.sSuccess, Log.giAutomationLongTO);
						// The transaction number from the success message drives both the search
						// and the link clicked below.
						String searchNo = MTOXferApplib.TransactionMsg();
						System.out.println(searchNo);
						//Search for the Many to One transfer transaction just created.
						//Enter the Transaction number in the Input field next to Search label and click on GO button.
						Transfer_TransferCenter.searchTransferTransaction(searchNo, 3);
						Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
						MTOXferApplib.lnkTransaction(searchNo).click();
						//Validate we have landed in Edit Many to One screen  .
						Browser.validateTextExists("Edit Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.calendar.add(Calendar.DATE, +2);
						Date date1 = MTOXferApplib.calendar.getTime();
						MTOXferApplib.formatter = new SimpleDateFormat("MM/dd/yyyy");
						String sday1 = MTOXferApplib.formatter.format(date1);
						// The later date computed here is overwritten on the next line, so the
						// modified transfer keeps the next business day.
						MTOXferApplib.tfDate().setText(sday1);
						//Set Transfer Date as the next business day
						MTOXferApplib.tfDate().setText(sDate);
						//Click on Continue button . 
						MTOXferApplib.btnModifyMTOContinue().click();
						//Click on Submit button
						MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
					    MTOXferApplib.btnMTOSubmit().click();

					} 
					catch (Exception ex) {
						Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow3", ex);
					}
			    // Flows 4 to 7 begin with CreateMTOTransferVerify for the shared setup, then
			    // change only the fields each flow covers.
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow4");
			    try {
			    	MTOXferApplib.CreateMTOTransferVerify(); // Common Steps
			    	//Check Recurring radio button
			       MTOXferApplib.rbRecurring().click();
			       //Verify option - select "Every Week"
			       MTOXferApplib.lstRecrSchedule().waitForVisibility(Log.giAutomationNormalTO);
			       // EveryWeek is matched against the option's visible text, so it must equal the
			       // label shown in the list.
			       MTOXferApplib.lstRecrSchedule().selectByLabel(EveryWeek);
			       MTOXferApplib.rbRecurringDuration().click();
			       //Number of Payments: 2
			       MTOXferApplib.tfRecurNo().setText("2");
			       //Transfer Date: Set Date as next business day
			       MTOXferApplib.tfDate().setText(sDate);
			       //Clicks on Continue button
			       MTOXferApplib.btnModifyMTOContinue().click();
			       //Clicks on Submit button
			       MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
			       MTOXferApplib.btnMTOSubmit().click();
					
				}catch (Exception ex) {
					Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow4", ex);
				}
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow5");
			    try {
			    	MTOXferApplib.CreateMTOTransferVerify(); // Common Steps
			    	//Click on Memo Checkbox
			    	MTOXferApplib.chkAddMemo().click();
					Platform.sleep(Log.giAutomationPause2TO);
					MTOXferApplib.tfMemoText().setText("MTO transfer modified");
					MTOXferApplib.chkSaveApprove();
					MTOXferApplib.tfDate().setText(sDate);
				    MTOXferApplib.btnModifyMTOContinue().click(); // click on continue  Button
				    //Preview Many to One Transfer page is displayed with updated details
				    Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
				    // Confirms the memo typed above reaches the preview page.
				    Browser.validateTextExists("MTO transfer modified", Log.giAutomationShortTO);
					
				}catch (Exception ex) {
					Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow5", ex);
				}
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow6");
			    try {
			    	MTOXferApplib.CreateMTOTransferVerify(); // Common Steps
			    	MTOXferApplib.lstToAccount().waitForVisibility(Log.giAutomationNormalTO);
					MTOXferApplib.lstToAccount().selectByIndex("3");
					Platform.sleep(Log.giAutomationPause2TO);
				
				
				
				
				  //Check Recurring radio button
				   MTOXferApplib.rbRecurring().click();
			       //Verify option - select "Every Week option
			       MTOXferApplib.lstRecrSchedule().waitForVisibility(Log.giAutomationNormalTO);
			       MTOXferApplib.lstRecrSchedule().selectByLabel(EveryWeek);
			       MTOXferApplib.rbRecurringDuration().click();
			       //Number of Payments
			       MTOXferApplib.tfRecurNo().setText("2");
			       //Transfer Date
			       MTOXferApplib.tfDate().setText(sDate);
			       //Clicks on Continue button
			       MTOXferApplib.btnModifyMTOContinue().click();
			       //checking other fields data which are entered in Create Many to One Transfer page
			       Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
			       Browser.validateTextExists("Many to One", Log.giAutomationShortTO);
				}catch (Exception ex) {
					Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow6", ex);
				}
			    Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Xfer_Transfer_Details_4.0.0_flow7");
			    try {
					//Navigate to Create Many to One Transfer page
					MTOXferApplib.CreateMTOTransferVerify();
					//Select To Account: From the "To Account" drop down list, select an account
					MTOXferApplib.lstToAccount().waitForVisibility(Log.giAutomationNormalTO);
					MTOXferApplib.lstToAccount().selectByIndex("3");
					Platform.sleep(Log.giAutomationPause2TO);
					//Check Recurring radio button
					MTOXferApplib.rbRecurring().click();
				    //Verify option - select "Every Week" option
				    MTOXferApplib.lstRecrSchedule().waitForVisibility(Log.giAutomationNormalTO);
				    MTOXferApplib.lstRecrSchedule().selectByLabel(EveryWeek);
				    MTOXferApplib.rbRecurringDuration().click();
				    //Number of Payments: 2
				    MTOXferApplib.tfRecurNo().setText("2");
				    //Transfer Date: Set a later date.
				    MTOXferApplib.calendar.add(Calendar.DATE, +2);
					Date date2 = MTOXferApplib.calendar.getTime();
					MTOXferApplib.formatter = new SimpleDateFormat("MM/dd/yyyy");
					String sday2 = MTOXferApplib.formatter.format(date2);
					MTOXferApplib.tfDate().setText(sday2);
					MTOXferApplib.chkAddMemo().click();
					Platform.sleep(Log.giAutomationPause2TO);
					MTOXferApplib.tfMemoText().setText("MTO transfer modified");
					//Transfer Date: Set Date as next business day
					MTOXferApplib.tfDate().setText(sDate);
				    MTOXferApplib.btnModifyMTOContinue().click();
				    //checking other fields data which are entered in Create Many to One Transfer page
					Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
					Browser.validateTextExists("Every Week", Log.giAutomationShortTO);
					Browser.validateTextExists("MTO transfer modified", Log.giAutomationShortTO);
					Browser.validateTextExists("2", Log.giAutomationShortTO);
					// sDate is expected here, not sday2, because the date field was last set to
					// sDate before Continue.
					Browser.validateTextExists(sDate, Log.giAutomationShortTO);
					Browser.validateTextExists("Many to One", Log.giAutomationShortTO);
					

				} catch (Exception ex) {
					Log.errorHandler("Error occured in  Modify_M2O_Xfer_Transfer_Details_4.0.0_flow7", ex);
				}
			    // Reached even when single flows fail, since their exceptions are caught inside;
			    // only an error outside those blocks, such as during login or Log.startTestCase,
			    // skips the logout.
			    OBCommon.logoutApp();		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in creating MTO transfer flow", e);
		}
	
}

	/**
	 * JUnit runs this after the test whether it passed or threw, so Log.terminate is always
	 * called.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
