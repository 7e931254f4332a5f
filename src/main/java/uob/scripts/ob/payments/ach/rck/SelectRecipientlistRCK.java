package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.advancedach.AchRecipientSearchFilter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.wires.UOBWires;

/**
 * Four flows share one login. The outer try covers all of them, and logout runs after it, even
 * when a flow fails.
 */
public class SelectRecipientlistRCK {
	
	String sPaymentType = "RCK";
	String Msg;
	String sRecptName;

	String sTodaysDate = DateTime.todayPlus(0, 0, 0);
	String batchDescription = Randomize.genDateBasedRandVal();
	
	final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTESTDATA_PAYMENT_SHEETNAME = "RCK";
	Map<String, String> hmCreateRCK;
	Map<String, String> hmAddRecipient;
	
	@Before
	public void setUp() throws Exception {
		
		// Common Initialization: script name / authorship, logging, browser start
		Log.gsScriptName = this.getClass().getName().toString();	
		Log.gsScriptDescription = "The test validates the functionality of the Select Recipient list. The test also validates that a RCK Payment can be successfully created when recipients are selected from the list.";
		Log.gsScriptAuthor = "Sam Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");  
		Log.initialize();	
		
		Log.logBanner("validates the functionality of the Select Recipient list for RCK");		
		Browser.start();
		
		//Load UOB properties file
        UOBSetup.loadUOBProperties();
	}
		
		@Test
		public void testAchCTXPaymentSaveAsTemp() {
			
			SAMCommon.setAdvanceDefaultSettings();
		try {
			// Row 1 supplies Confidential, AmountArray and CheckNumber for flows 3 and 4. If this
			// read fails, the outer catch skips every flow.
			hmCreateRCK = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
					
			String sTestCaseDescription = sPaymentType + " Payment - ";	
		
		//Test_Description: Validate that the Re-presented Check Entry page is loaded when payment type is selected as RCK from the
												//Payments list. Open the Recipient List, select a recipient and cancel.
												//Validate that no recipients are displayed in the Recipient List.
												//EXPECTED: Page should be loaded and Recipient List should not contain any recipients.
		
		Log.startTestCase(sTestCaseDescription + " - " +"AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow1");	
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			Platform.sleep(Log.giAutomationLongTO);
					
			// Both sides are lowercased, so the engine name matches in any case. With WebDriver
			// the menu is hovered. Otherwise the link is clicked by its text.
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
			{
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkRCK().click();
			}
			else
			{
				Browser.click("link=" + sPaymentType);
			}
			

			// isVisible does not wait, so a disclaimer that renders late is not clicked.
			if (UOBAchPayments.btnServiceDisclaimers().isVisible()) 
			{
				UOBAchPayments.btnServiceDisclaimers().click();
				
				// On accepting the Service Disclaimer, user is navigated to 'Create RCK Payment' page
			}
			
			// This list being visible means the form has loaded and the chooser button can be
			// clicked.
			UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.btnSelctExisting().click();
			
			OBCommon.switchToframe();
			
			AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.chk1stRecipient().click();
			// The name is read while the chooser is open. After Cancel, the name's absence from
			// the main page shows the selection was dropped.
			sRecptName = AchRecipientSearchFilter.stFirstRecipientName().getText();
			// Cancel is clicked inside the frame, before switching back.
			UOBAchPayments.lnkCancelLinkRemittance().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			Log.altVerify(true, (Browser.textExists("Create RCK Payment (Re-presented Check Entry)")) , "Create RCK Payment page is displayed." );
			Log.altVerify(true, !(Browser.textExists(sRecptName)) , "Selected Recipient is not populated in the Recipient List" );
			
			
			Msg = SeleniumCore.driver.getPageSource();
					
			// A missing placeholder is only logged as info. It does not fail the flow.
			if (!Msg.contains("No Recipient Selected")) {
				
				Log.logScriptInfo("Error occurred in Select Recipient list for RCK Test, in flow 1.");
				
			}
			
						
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0"+  "- flow1", e);

		}
		
		//Test_Description: Validate that the Re-presented Check Entry page is loaded when payment type is selected as RCK from the  Payments list. Open the Recipient List, check and uncheck a recipient and cancel. Validate that no recipients are displayed in the Recipient List.
				//EXPECTED: Page should be loaded and Recipient List should not contain any recipients.
		
	Log.startTestCase(sTestCaseDescription + " - " +"AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow2");	
		try {
						
			// Wait for the menu so navigation does not start before the previous page has settled.
			UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
			
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
			{
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkRCK().click();
			}
			else
			{
				Browser.click("link=" + sPaymentType);
			}
			
			if (UOBAchPayments.btnServiceDisclaimers().isVisible()) 
			{
				UOBAchPayments.btnServiceDisclaimers().click();
				
				// On accepting the Service Disclaimer, user is navigated to 'Create RCK Payment' page
			}
					 
			UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.btnSelctExisting().click();
			
			OBCommon.switchToframe();
						
			AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationLongTO);
			// Checking and then unchecking shows that an unchecked row is not carried over after
			// Cancel.
			AchRecipientSearchFilter.chk1stRecipient().check();
			sRecptName = AchRecipientSearchFilter.stFirstRecipientName().getText();
			AchRecipientSearchFilter.chk1stRecipient().uncheck();
			UOBAchPayments.lnkCancelLinkRemittance().click();
			OBCommon.switchToDefaultContent();
			
			Platform.sleep(Log.giAutomationLongTO);
			Log.altVerify(true, (Browser.textExists("Create RCK Payment (Re-presented Check Entry)")) , "Create RCK Payment page is displayed." );
			Log.altVerify(true, !(Browser.textExists(sRecptName)) , "Selected Recipient is not populated in the Recipient List" );
			
			
			Msg = SeleniumCore.driver.getPageSource();
					
			if (!Msg.contains("No Recipient Selected")) {
				
				Log.logScriptInfo("Error occurred in Select Recipient list for RCK Test, in flow 2.");
				
			}
			
			Browser.validateTextExists("REDEPCHECK", Log.giAutomationLongTO);
											
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0"+  "- Flow2", e);

		}
		
		
		//	Test_Description: Validate that the Re-presented Check Entry page is loaded when payment type is selected as RCK from
				//the Payments list. Open the Recipient List, select
				//one recipient from the list and click on Done button.
				//Validate that the recipient details are displayed in Receipients List for RCK.
				//EXPECTED: Recipient details should be displayed in Recipients list.
		
	Log.startTestCase(sTestCaseDescription + " - " +"AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow3");	
		try {
					
			// Unlike the other flows, this one always takes the menu path, whatever the engine.
			UOBWires.lnkPayment().mouseOver();
			UOBWires.lnkPayment().click();
			UOBAchPayments.lnkRCK().click();
			
			if (UOBAchPayments.btnServiceDisclaimers().isVisible()) 
			{
				UOBAchPayments.btnServiceDisclaimers().click();
				
			}
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
			if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
			UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
			}
			
			if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
			}
			
			// The Confidential key is read only when the checkbox is visible. If it is missing in
			// that case, the flow stops in its catch.
			if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")) {
			UOBAchPayments.chkConfidentalBatch().check();
			}	
			AchRecipientSearchFilter.btnSelctExisting().click();
			
			OBCommon.switchToframe();
			
			AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.chk1stRecipient().check();
			sRecptName = AchRecipientSearchFilter.stFirstRecipientName().getText();
			// The id is read before Done closes the chooser, while the frame is still in scope.
			String reciId = AchRecipientSearchFilter.lbRecipientId().getText();
			AchRecipientSearchFilter.btnDone().click();
			
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
					
			Log.altVerify(true, (Browser.textExists(sRecptName)) , "Selected Recipient is populated in the Recipient List" );
			
			Msg = SeleniumCore.driver.getPageSource();
					
			// A missing id is only logged. The name check above is the verification.
			if (!Msg.contains(reciId)) {
						
				Log.logScriptInfo("Error occurred in Select Recipient list for RCK Test, in flow 3.");
						
			}
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0"+ " - Flow3", e);

		}
	
		//Test_Description: Validate that the Re-presented Check Entry page is loaded when payment type is selected as RCK from
					//the Payments list. Open the Recipient List, select
					//one recipient from the list and click on Done button. Enter
				//all the mandatory fields and submit payment for processing.
		//Validate that the recipient details are displayed in Recipients List.
		//EXPECTED: Recipient details should be displayed in Recipients list.
		
Log.startTestCase(sTestCaseDescription + " - " +"AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow4");	
		try
			{
				UOBWires.lnkPayment().waitForExistence(Log.giAutomationLongTO);
				
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase()))
				{
					UOBWires.lnkPayment().mouseOver();
					UOBWires.lnkPayment().click();
					UOBAchPayments.lnkRCK().click();
				}
				else
				{
					Browser.click("link=" + sPaymentType);
				}
					if (UOBAchPayments.btnServiceDisclaimers().isVisible()) 
					{
						UOBAchPayments.btnServiceDisclaimers().click();
						
					}
						
					UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationLongTO);
					if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_2);
					}
					
					if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
					}
					
					if (UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateRCK.get("Confidential").equalsIgnoreCase("Y")) {
					UOBAchPayments.chkConfidentalBatch().check();
					}
											
					AchRecipientSearchFilter.btnSelctExisting().click();
					OBCommon.switchToframe();
					AchRecipientSearchFilter.lstfilter().waitForVisibility(Log.giAutomationMedTO);
					AchRecipientSearchFilter.chk1stRecipient().click();
					sRecptName = AchRecipientSearchFilter.stFirstRecipientName().getText();
					String sReciId = AchRecipientSearchFilter.lbRecipientId().getText();
					AchRecipientSearchFilter.btnDone().click();
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationLongTO);
					Log.altVerify(true, (Browser.textExists(sRecptName)) , "Selected Recipient is populated in the Recipient List. Recipient Name: " +sRecptName );
									
					Log.altVerify(true, (Browser.textExists(sReciId)) , "Recipient Id is : " +sReciId );
					
					UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));
					UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));
					UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnPreviewPaymnt().click();
					
					UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
					// The password is entered after the submit button appears and before it is
					// clicked.
					ACH_Basic_Common.enterPassword();
					UOBAchPayments.btnSubmitPaymnt().click();
					Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);
					
				}
			catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0"+ " - Flow4", e);

			}
}
catch (Exception e) {
	// This catch is only reached by failures outside the per-flow blocks, such as the test data
	// read.
	Log.errorHandler("Error occurred in testAchCTXPaymentSaveAsTemp", e);

}
			// This is outside the outer try, so it runs after the flows whether or not they
			// succeeded.
			OBCommon.logoutApp();			

			}
	
	
		
		
	
		@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
