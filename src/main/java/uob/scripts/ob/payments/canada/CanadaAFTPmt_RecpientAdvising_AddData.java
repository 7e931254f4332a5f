/*
 * Drives a browser to create Canada AFT credit recipients with advising switched on, then uses the
 * Recipient Advising link on the recipient list. setUp sets the shared Log script fields,
 * initializes logging, loads setup properties and starts the browser before the test runs, and
 * tearDown closes the log. The test runs two scenarios with rows 1 and 2 of the recipient sheet:
 * the first logs in and saves advising text, and the second reuses that session and closes the
 * advising pop-up with its X link instead. Each scenario catches its own exception, so the second
 * still runs if the first fails.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

public class CanadaAFTPmt_RecpientAdvising_AddData {
	
    /**
     * Workbook and sheet for recipient data; the columns read are Recipientname, Accountnumber,
     * Email and Advise.
     */
    static final String sCREATERECIPIENT_TEST_DATA_FILE = "CanadaAFTPaymentsRecipient";
    static final String sCREATERECIPIENT_TEST_SHEET_NAME = "canadaAFTrecipient";
    /**
     * Holds the current sheet row; it is reassigned from row 1 to row 2 between the scenarios.
     */
    static Map<String, String> hmRecipient;
    
	@Before
	public void setUp() throws Exception {

		// Initialize
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to validate that Recipient Advising hyperlink under Recipient List.";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
		+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Check for Recipient Advising hyperlink");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	     }
	
	    @Test
	    public void testRecipientAdvising()
	   {
	
	      Log.startTestCase("TC.No:1 CanadaAFT_RecipeintAdvisingHyperLink_RecipientList_UOB5.1.2_IT3");
		
		  try{
			 
		  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		  // Row 1 supplies the recipient for the scenario that saves advising text.
		  hmRecipient = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");
		  
		  UOBAchPayments.lnkPayments().mouseOver();
		  CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
		  CanadaAFTCommon.selectTypeOption("Credit", true);
		  
		  CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
		  CanadaAFTRecipient.btnCreateRecipient().isElementPresent();
			
		  CanadaAFTRecipient.btnCreateRecipient().click();	
	      Platform.sleep(Log.giAutomationNormalTO);
			
		  // The Create Recipient form sits in the overlay frame named by
		  // CanadaAFTCommon.sOverlayFrame, so its fields are only found after this switch;
		  // switchToDefaultContent after submit returns to the main page, where the advising link
		  // is.
		  Browser.selectFrame(CanadaAFTCommon.sOverlayFrame); 
		  // The name and account are filled only when their fields are visible, so a missing field
		  // skips the entry instead of throwing.
		  if (CanadaAFTRecipient.tfRecipientName().isVisible())
		  CanadaAFTRecipient.tfRecipientName().setText(hmRecipient.get("Recipientname"));
		 
		  if (CanadaAFTRecipient.tfAccountNumber().isVisible())
		  CanadaAFTRecipient.tfAccountNumber().setText(hmRecipient.get("Accountnumber"));

		  // Only the click depends on isElementPresent; the sleep and the first-bank selection
		  // after it run either way.
		  if(CanadaAFTRecipient.btnFullBankList().isElementPresent())
		  CanadaAFTRecipient.btnFullBankList().click();
		  Platform.sleep(Log.giAutomationNormalTO);
		  CanadaAFTRecipient.btnSelectBank1().click();
		  Platform.sleep(Log.giAutomationShortTO++);
		  //check for Recipient advicing checkbox
		  if  (CanadaAFTRecipient.ChkAdvisingInfo().isVisible())
		  CanadaAFTRecipient.ChkAdvisingInfo().check();
		  // The advising checkbox is handled before the notification type and email are set; the
		  // type is the option at the first index constant, and the email comes from the sheet.
		  CanadaAFTRecipient.lstNotificationType().selectByIndex(CanadaAFTCommon.sIndexValue1);
		  CanadaAFTRecipient.tfEmailAddress().setText((hmRecipient.get("Email")));
		  //Verify and Submit the recipient
		  if (CanadaAFTRecipient.btnContinueRecipient().isVisible())
		  CanadaAFTRecipient.btnContinueRecipient().click();
		  Platform.sleep(Log.giAutomationPause2TO);		
		  // Continue leads to a review step and Submit saves the recipient; both happen inside the
		  // overlay frame.
		  CanadaAFTRecipient.btnSubmitRecipient1().click();
		  Browser.switchToDefaultContent();
		  Platform.sleep(Log.giAutomationPause2TO);
		  //Check for hyperlink "Recipient Advising"
		  CanadaAFTRecipient.lnkAdvisingPopUp().waitForVisibility(Log.giAutomationShortTO);
		  //Click the Recipient Advising hyperlink
		  CanadaAFTRecipient.lnkAdvisingPopUp().click();
		  // After the pop-up opens, the advising text from the sheet is typed and Save is clicked.
		  Platform.sleep(Log.giAutomationPause2TO);
		
		 // Enter advising details
		 CanadaAFTRecipient.tfAdvise().setText(hmRecipient.get("Advise"));
		 //Click Save button
		 CanadaAFTRecipient.lnkSave().click();
			
	}
	
	catch(Exception e){
		Log.errorHandler("error in CanadaAFT_RecipeintAdvisingHyperLink_RecipientList_UOB5.1.2_IT3", e);
   		}
        
		// Scenario 2 does not log in again; it relies on the session left by scenario 1 and goes
		// back to the AFT payment page.
		Log.startTestCase("TC.No:2 CanadaAFT_RecipeintAdvisingHyperLink_RecipientList_UOB5.1.2_IT3");
		try{
			
		// Row 2 supplies a second recipient, so this scenario does not submit the same details
		// again.
		hmRecipient = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"2");
        UOBAchPayments.lnkPayments().mouseOver();
		CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
		CanadaAFTCommon.selectTypeOption("Credit", true);
		
		CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.btnCreateRecipient().isElementPresent();
		
		CanadaAFTRecipient.btnCreateRecipient().click();	
	    Platform.sleep(Log.giAutomationNormalTO);
		
        Browser.selectFrame(CanadaAFTCommon.sOverlayFrame); 
        if (CanadaAFTRecipient.tfRecipientName().isVisible())
		CanadaAFTRecipient.tfRecipientName().setText(hmRecipient.get("Recipientname"));
	 	 		
		if (CanadaAFTRecipient.tfAccountNumber().isVisible())
		CanadaAFTRecipient.tfAccountNumber().setText(hmRecipient.get("Accountnumber"));

		if(CanadaAFTRecipient.btnFullBankList().isElementPresent())
		CanadaAFTRecipient.btnFullBankList().click();
		Platform.sleep(Log.giAutomationNormalTO);
		CanadaAFTRecipient.btnSelectBank1().click();
		Platform.sleep(Log.giAutomationNormalTO);
		
		if  (CanadaAFTRecipient.ChkAdvisingInfo().isVisible())
		CanadaAFTRecipient.ChkAdvisingInfo().check();
		
		// Here the notification type index is the literal "1" rather than the shared constant used
		// in scenario 1.
		CanadaAFTRecipient.lstNotificationType().selectByIndex("1");
		
		
		CanadaAFTRecipient.tfEmailAddress().setText((hmRecipient.get("Email")));
		if (CanadaAFTRecipient.btnContinueRecipient().isVisible())
		CanadaAFTRecipient.btnContinueRecipient().click();
        Platform.sleep(Log.giAutomationNormalTO);
		
        CanadaAFTRecipient.btnSubmitRecipient1().click();
        Browser.switchToDefaultContent();

        Platform.sleep(Log.giAutomationPause2TO);
        //Click the Recipient Advising hyperlink
		CanadaAFTRecipient.lnkAdvisingPopUp().click();
		Platform.sleep(Log.giAutomationNormalTO);
		
		//Enter advising details and cancel by using "X"link
		CanadaAFTRecipient.tfAdvise().setText(hmRecipient.get("Advise"));
	    // The X link is clicked instead of Save after the advising text has been typed.
	    CanadaAFTRecipient.lnkCancelX().click();
		
		}
		catch(Exception e){
			Log.errorHandler("error in CanadaAFT_RecipeintAdvisingPop_RecipientList_UOB5.1.2_IT3", e);
		}
		
	}
	
	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test even if a scenario threw; it closes the log opened in
		// setUp.
		Log.terminate();
	
     }
}
