/*
 * Drives a browser through the Canada AFT payment recipient overlays and checks create and edit
 * behaviour within one JUnit test. setUp fills the Log script fields, initializes logging, starts
 * the browser and loads the UOB properties; the single test then logs in, accepts the disclaimer
 * and calls nine helpers in a fixed order, each given a map read from a spreadsheet row. Most
 * helpers open an overlay, switch frames with OBCommon.toggleFrames, change fields, read the
 * values back, submit or cancel, then reopen the edit overlay and search the page for the expected
 * strings. Every helper the test calls ends by closing the overlay and returning to default
 * content, so the next one starts from the main page, and every helper catches its own exceptions
 * and passes them to Log.errorHandler.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

/**
 * JUnit 4 test class whose helpers are public static, so they can be called without an instance;
 * the only instance members are the setUp, test and tearDown methods the runner invokes.
 */
public class EditCanadaRecipient{
   public static String sContinue="Continue";
   
   @Before
   public void setUp() throws Exception 
   {
      // The script metadata is assigned before Log.initialize is called below, so it is already
      // set when logging starts.
      Log.gsScriptName = this.getClass().getName().toString();
      Log.gsScriptDescription = "Verify Edit Recipient flow while creating Canada AFT Payment";
      Log.gsScriptAuthor = "Sample Author";
      // Builds a path from the class name by replacing dots with backslashes and appending it
      // directly to the project path; for example
      // "uob.scripts.ob.payments.canada.EditCanadaRecipient" becomes
      // "uob\scripts\ob\payments\canada\EditCanadaRecipient".
      Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
      Log.initialize();
      Log.logBanner("AFT Payment - Edit Recipient Overlay");
      // The browser is started before the UOB properties are loaded, and both happen before the
      // test logs in with UOBSetup's corporate id, user and password.
      Browser.start();
      UOBSetup.loadUOBProperties();
   }
  
   /**
    * Runs the cases in a fixed sequence on one browser session, so each case depends on the page
    * state the previous one left behind; reordering them can change which payment page the edit
    * overlay opens from.
    */
   @Test
   public void testEditCanadaRecipient()
   {
      // Each helper catches its own exceptions, so this outer catch only sees what escapes the
      // login, disclaimer and spreadsheet reads or the helpers' error handling.
      try
      {
         // Used as a prefix for each case name; for example, TC01 is logged as "Canada AFT -TC01 -
         // UOB5.1.2_Validate_Select/Cancel Action_Preferred Bank List_Create Recipient flow".
         String sTestCaseDescription = "Canada AFT -";
         String sTESTDATA_FILENAME = "CreateCanadaRecipient";
         String sTESTDATA_SHEETNAME = "RecipientName";
         Map<String,String> hmRecipInfo;
         
         //Login to the Application
         OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
         // Short pause after login so the landing page can settle before the disclaimer is
         // accepted.
         Platform.sleep(Log.giAutomationShortTO);
         
         //Accept the disclaimer
         OBCommon.acceptDisclaimer();
         
         // Each case gets a freshly read map from the same sheet; row "4" is used only for TC04
         // and row "3" for every other case.
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC01 - "+"UOB5.1.2_Validate_Select/Cancel Action_Preferred Bank List_Create Recipient flow");
         preferredBankList(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC02 - "+"UOB5.1.2_Validate_Select/Remove Action_Full Bank List_Create Recipient flow");
         selectBankFullList(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC03 - "+"UOB5.1.2_Modify_Bank Information_Edit Recipient Overlay");
         modifyBankInfoOnEditRecipient(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "4");
         Log.startTestCase(sTestCaseDescription+"TC04 - "+"UOB5.1.2_Modify_Recipient Name, Account Number, Mail Address_Edit Recipient Overlay");
         modifyDataOnEditAFTRecipient(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC05 - "+"UOB5.1.2_Modify_Recipient NickName_Edit Recipient Overlay");
         modifyRecpNickNameOnEditAFTRecipient(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC06 - "+"UOB5.1.2_Cancel on Preview_Modified Data Not Saved_Edit Recipient Overlay");
         cancelOnPreviewEditAFTRecipient(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC07 - "+"UOB5.1.2_Verify_Data On_Edit Recipient Overlay");
         submitEditAFTRecipient(hmRecipInfo);
         
         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC-08 - "+"UOB5.1.2_Verify_Edit On_Preview Edit Recipient Overlay");
         editOnPreviewEditAFTRecipient(hmRecipInfo);

         hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
         Log.startTestCase(sTestCaseDescription+"TC09 - "+"UOB5.1.2_Verify_Continue On_Edit Recipient Overlay");
         continueOnEditAFTRecipient(hmRecipInfo);
      }
      catch(Exception e)
      {
         Log.errorHandler("Error occurred in test Verify Create Recipient Overlay UI and flow.", e);
      }
   }
   
/**
 * Opens the create-recipient overlay from the AFT Credit payment page and checks both exits of the
 * preferred bank list. The first pass picks index "1" and cancels; the second picks the same entry
 * and confirms it, which should replace the picker with a Remove Bank button. The overlay is then
 * cancelled without saving anything.
 */
public static void preferredBankList(Map<String,String> hmRecipInfo)
{
 try
 {
     // The Payments link is hovered rather than clicked, and the pause gives the menu time to show
     // the AFT Payment link before it is clicked.
     UOBAchPayments.lnkPayments().mouseOver();
     Platform.sleep(Log.giAutomationNormalTO);
     CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
     CanadaAFTCommon.selectTypeOption("Credit",true);
  
     CanadaAFTRecipient.navigateToCreateRecpOverlay();
      CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName"));
     CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber"));
     
     CanadaAFTRecipient.btnPreferredBank().click();
     CanadaAFTRecipient.lstPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
     // The index is passed as a string; entry "1" is chosen in both passes, so the cancel and
     // select paths are compared on the same bank.
     CanadaAFTRecipient.lstPreferredBank().selectByIndex("1");
     // The visibility result is not used; only the following click determines the outcome.
     CanadaAFTRecipient.lnkCancelPrefBnkList().isVisible();
     CanadaAFTRecipient.lnkCancelPrefBnkList().click();
     
     // The Preferred Bank button must come back after the list is cancelled before it can be
     // clicked again.
     CanadaAFTRecipient.btnPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
     CanadaAFTRecipient.btnPreferredBank().click();
     CanadaAFTRecipient.lstPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
     CanadaAFTRecipient.lstPreferredBank().selectByIndex("1");
     CanadaAFTRecipient.lnkSelectPrefBnkList().isVisible();
     CanadaAFTRecipient.lnkSelectPrefBnkList().click();
     
     // Remove Bank appearing is the sign that the select action took effect.
     CanadaAFTRecipient.btnRemoveBank().waitForVisibility(Log.giAutomationNormalTO);
     CanadaAFTRecipient.btnRemoveBank().verifyVisible();
     
     CanadaAFTRecipient.lnkCancelRecipient().click();
     // Returns to the top-level document so the next helper can reach the Payments menu.
     Browser.switchToDefaultContent();
     Platform.sleep(Log.giAutomationNormalTO);
     
 }
 catch (Exception e) 
 {
  Log.errorHandler("Error occurred in verifying selection of Preferred Bank on create recipient overlay.",e);
    }
}

/**
 * Checks the full bank list path: choosing a bank shows Remove Bank, and removing it restores both
 * the Preferred Bank and Full Bank List buttons. The overlay is cancelled at the end, so no
 * recipient is created.
 */
public static void selectBankFullList(Map<String,String> hmRecipInfo)
{
 try
 {
     UOBAchPayments.lnkPayments().mouseOver();
     Platform.sleep(Log.giAutomationNormalTO);
     CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
     CanadaAFTCommon.selectTypeOption("Credit",true);
  
     CanadaAFTRecipient.navigateToCreateRecpOverlay();
      CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName"));
     CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber"));
     
     CanadaAFTRecipient.btnFullBankList().click();
     Platform.sleep(Log.giAutomationShortTO);
     // The full bank list is reached through a frame change, so the frames are toggled before its
     // Select button is clicked.
     OBCommon.toggleFrames();
     
     CanadaAFTRecipient.btnSelectBankFullList().click();
     
     CanadaAFTRecipient.btnRemoveBank().waitForVisibility(Log.giAutomationNormalTO);
     CanadaAFTRecipient.btnRemoveBank().verifyVisible();
     // Removing the bank should bring back both bank chooser buttons, which the two checks that
     // follow confirm.
     CanadaAFTRecipient.btnRemoveBank().click();
     
     CanadaAFTRecipient.btnPreferredBank().waitForVisibility(Log.giAutomationNormalTO);
     CanadaAFTRecipient.btnPreferredBank().verifyVisible();
     
     CanadaAFTRecipient.btnFullBankList().verifyVisible();
     
     CanadaAFTRecipient.lnkCancelRecipient().isVisible();
     CanadaAFTRecipient.lnkCancelRecipient().click();
     
     OBCommon.switchToDefaultContent();
     Platform.sleep(Log.giAutomationNormalTO);
     
 }
 catch (Exception e) 
 {
  Log.errorHandler("Error occurred in selecting bank from Full Bank List and removing the selected bank, on create recipient overlay.",e);
    }
}


/**
 * Fills a recipient with a generated suffix on the name and account number and then enters a bank
 * id by hand. It only clicks the AFT Payment link and does not open an overlay, so the recipient
 * fields must already be reachable when it runs.
 */
public static void enterValuesForAFTRecipient(Map<String,String> hmRecipInfo)
{
 try
 {
      UOBAchPayments.lnkPayments().mouseOver();
      Platform.sleep(Log.giAutomationNormalTO);
     CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
     
     // The date-based suffix gives each run a different recipient name from the same spreadsheet
     // row.
     CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName")+Randomize.genDateBasedRandVal());
     CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber")+Randomize.genAlphaNumeric(4, 4));
     
     CanadaAFTRecipient.rbEnterBankInfo().verifyVisible();
     // The Bank ID field is filled only after this radio button is chosen.
     CanadaAFTRecipient.rbEnterBankInfo().click();
     
     CanadaAFTRecipient.tfBankId().verifyVisible();
     CanadaAFTRecipient.tfBankId().setText(hmRecipInfo.get("BankID"));
     Platform.sleep(Log.giAutomationShortTO);
 }
 catch (Exception e) 
 {
  Log.errorHandler("Error in providing values for fields on Recipeint overlay.",e);
    }
}

/**
 * Always presses Continue first, then presses Submit when sAction equals sSubmit and the Cancel
 * link when it equals sCancel, ignoring case in both tests. Any other value only leaves the
 * overlay on the Continue step before returning to default content. If a control does not become
 * visible in time, an exception is thrown and reported through Log.errorHandler, and the remaining
 * steps, including the frame switch, are skipped.
 */
public static void actionOnRecipientOverlay(String sAction)
{
 try
 {
     // waitForVisibility returns a boolean, which is used here to stop the flow early instead of
     // clicking a control that is missing.
     if(!(CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationNormalTO)))
     {
        throw new Exception("Button Continue Recipient is not visible.");
     }
     CanadaAFTRecipient.btnContinueRecipient().click();
     
     if (sAction.equalsIgnoreCase(CanadaAFTRecipient.sSubmit))
     {
      // The longer timeout is used for the control that appears after Continue, which is treated
      // as the slower step.
      if(!(CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO)))
      {
       throw new Exception("Button Submit Recipient is not visible.");
      }
      CanadaAFTRecipient.btnSubmitRecipient().click();
     }
     if(sAction.equalsIgnoreCase(CanadaAFTRecipient.sCancel))
     {
      if(!(CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO)))
      {
       throw new Exception("Link Cancel Recipient is not visible.");
      }  
      CanadaAFTRecipient.lnkCancelRecipient().click();
     }
     // The pauses before and after leaving the frame give the overlay time to close and the
     // payment page time to refresh.
     Platform.sleep(Log.giAutomationNormalTO);
     OBCommon.switchToDefaultContent();
     Platform.sleep(Log.giAutomationNormalTO);
 }
    catch (Exception e) 
    {
        Log.errorHandler("Error in providing values for fields on Recipeint overlay.",e);
    }
}


/**
 * Changes only the bank id on the edit overlay, submits, reopens the overlay and searches for the
 * new id. Both outcomes are only logged with logScriptInfo, so a missing id does not go through
 * Log.errorHandler.
 */
public static void modifyBankInfoOnEditRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
      // Each edit case first runs the shared verification of the edit overlay with the same map
      // before opening the overlay itself.
      CanadaRecipientUI.verifyDataOnEditAFTRecipient(hmRecipInfo);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Log.logScriptInfo("Modifying Bank Information for Recipient.");
      CanadaAFTRecipient.tfBankId().verifyVisible();
      CanadaAFTRecipient.tfBankId().setText(hmRecipInfo.get("ModBankID"));
      // The id is read back from the field instead of taken from the map, so the later search uses
      // the text the form actually holds.
      String ModBankID=CanadaAFTRecipient.tfBankId().getValue();
      
      // Submitting saves the change; the overlay is then reopened from the payment page so the
      // saved values can be seen.
      actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      if (Browser.validateTextExists(ModBankID,Log.giAutomationNormalTO))
    {
         Log.logScriptInfo("Modified Bank Information is present on Edit Recipient Overlay.");
     }
      else
      {
      Log.logScriptInfo("Modified Bank Information is not present on Edit Recipient Overlay.");
      }
      
      CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForVisibility(Log.giAutomationNormalTO);
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
    }catch(Exception e){
        Log.errorHandler("Error occurred on Modifying Bank Information on Edit Recipient overlay.", e);
    } 
}   

/**
 * Replaces the name and account number with the values in the spreadsheet row (row "4" when called
 * from the test) and refills the mail address, submits, then reopens the edit overlay and searches
 * for each saved value.
 */
public static void modifyDataOnEditAFTRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
      CanadaRecipientUI.verifyDataOnEditAFTRecipient(hmRecipInfo);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Log.logScriptInfo("Modifying Recipient Name, Account Number, Mail Address for Recipient.");
      CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName"));
      CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber"));
      
      CanadaAFTRecipient.lstNotificationTypeMail().verifyVisible();
      CanadaRecipientUI.enterValuesForAdvisingInfoMail(hmRecipInfo);
      
      // All six values are captured after editing and before submitting, because the overlay
      // closes on submit and the fields can no longer be read.
      String ModRecpName=CanadaAFTRecipient.tfRecipientName().getValue();
      String ModAccntNumber=CanadaAFTRecipient.tfAccountNumber().getValue();
      
      String ModCountry=CanadaAFTRecipient.lstCountry().getValue();
      String ModAddress1=CanadaAFTRecipient.tfAddress1().getValue();
      String ModAddress2=CanadaAFTRecipient.tfAddress2().getValue();
      String ModAddress3=CanadaAFTRecipient.tfAddress3().getValue();

      actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      // The boolean results of these searches are not used here; the summary message below is
      // logged in every case.
      Browser.validateTextExists(ModRecpName, Log.giAutomationShortTO);
      Browser.validateTextExists(ModAccntNumber, Log.giAutomationShortTO);
      
      Browser.validateTextExists(ModCountry,Log.giAutomationShortTO);
      Browser.validateTextExists(ModAddress1,Log.giAutomationShortTO);
      Browser.validateTextExists(ModAddress2,Log.giAutomationShortTO);
      Browser.validateTextExists(ModAddress3,Log.giAutomationShortTO);
      Log.logScriptInfo("Modified data for Recipient Name, Account Number, Mail Address is present on Edit Recipient Overlay.");
    
      CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
    }catch(Exception e)
    {
        Log.errorHandler("Error occurred in modifying Recipient Name, Account Number, Mail Address on Edit recipient overlay", e);
    } 
}

/**
 * Switches the recipient's notification from mail to SMS and sets a nickname and SMS number, then
 * submits and confirms the nickname, selected notification text and number appear on the reopened
 * overlay.
 */
public static void modifyRecpNickNameOnEditAFTRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
      CanadaRecipientUI.verifyDataOnEditAFTRecipient(hmRecipInfo);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Log.logScriptInfo("Modifying Recipient Nickname, Advising Information for Recipient.");
      CanadaAFTRecipient.tfNickname().verifyVisible();
      CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("RecipientNickName"));
      
      CanadaAFTRecipient.lstNotificationTypeMail().verifyVisible();
      CanadaAFTRecipient.lstNotificationTypeSMS().click();
      CanadaAFTRecipient.tfSMSNumber().setText(hmRecipInfo.get("SMSNumber"));
      
      String ModRecpNickName = CanadaAFTRecipient.tfNickname().getValue();
      // The visible option text is read, not the field value, so the search after saving looks for
      // the label shown in the dropdown.
      String ModNotificationType = CanadaAFTRecipient.lstNotificationTypeSMS().getSelectedItemText();
      String SMSNumber=CanadaAFTRecipient.tfSMSNumber().getValue();
      
      actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Browser.validateTextExists(ModRecpNickName, Log.giAutomationShortTO);
      Browser.validateTextExists(ModNotificationType, Log.giAutomationShortTO);
      Browser.validateTextExists(SMSNumber, Log.giAutomationShortTO);

      Log.logScriptInfo("Modified data for Recipient Nickname and Advising Information is present on Edit Recipient Overlay.");
      
      CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
    }catch(Exception e)
    {
        Log.errorHandler("Error occurred in modifying Recipient Nickname and Advising Information on Edit recipient overlay", e);
    } 
}


/**
 * Creates and saves a recipient with mail advising, changes every field on the edit overlay, goes
 * to preview, then cancels. On reopening, the helper checks whether the new name is shown: if so,
 * it confirms the changed values and reports an error, because cancelling on preview should have
 * kept the originals; otherwise it checks that all original values, including the address, are
 * still shown.
 */
public static void cancelOnPreviewEditAFTRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
       CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipInfo);
       CanadaRecipientUI.enterBankInformation(hmRecipInfo);
       Platform.sleep(Log.giAutomationShortTO);
       
       // Save to master list and add nickname are checked before the nickname field is filled,
       // since that field is only expected after the checkbox.
       CanadaAFTRecipient.chkSaveToMasterList().click();
       CanadaAFTRecipient.ChkAddRecpNickname().verifyVisible();
       CanadaAFTRecipient.ChkAddRecpNickname().click();
       CanadaAFTRecipient.tfNickname().verifyVisible();
       CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("RecipientNickName"));
       
       CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
       CanadaAFTRecipient.ChkAdvisingInfo().click();
       
       CanadaAFTRecipient.lstNotificationType().verifyVisible();
       CanadaAFTRecipient.lstNotificationTypeMail().click();
       CanadaRecipientUI.enterValuesForAdvisingInfoMail(hmRecipInfo);
       
       // The original values are captured before submitting, for the comparison made after the
       // cancel.
       String RecpName=CanadaAFTRecipient.tfRecipientName().getValue();
       String AccntNumber=CanadaAFTRecipient.tfAccountNumber().getValue();
       String RecpNickName=CanadaAFTRecipient.tfNickname().getValue();
       String BankID=CanadaAFTRecipient.tfBankId().getValue();
       String NotificationLst=CanadaAFTRecipient.lstNotificationTypeMail().getSelectedItemText();
       
       String Country=CanadaAFTRecipient.lstCountry().getValue();
       String Address1=CanadaAFTRecipient.tfAddress1().getValue();
       String Address2=CanadaAFTRecipient.tfAddress2().getValue();
       String Address3=CanadaAFTRecipient.tfAddress3().getValue();
       
       actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
       Platform.sleep(Log.giAutomationNormalTO);
       
       CanadaAFTRecipient.editAFTRecipientFromPayment();
       OBCommon.toggleFrames();
       
       // Generated suffixes on the name and account number make the changed values differ from the
       // saved ones, so finding them later shows that the changes were kept.
       CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName")+Randomize.genDateBasedRandVal());
      CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber")+Randomize.genAlpha(3, 3));
      
      CanadaAFTRecipient.rbEnterBankInfo().verifyVisible();
      // The radio button is focused before the click.
      CanadaAFTRecipient.rbEnterBankInfo().focus();
      CanadaAFTRecipient.rbEnterBankInfo().click();
      
      CanadaAFTRecipient.tfBankId().verifyVisible();
      CanadaAFTRecipient.tfBankId().setText(hmRecipInfo.get("ModBankID"));
      
      
      CanadaAFTRecipient.tfNickname().verifyVisible();
      CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("RecipientNickName"));
      CanadaAFTRecipient.lstNotificationType().verifyVisible();
      CanadaAFTRecipient.lstNotificationTypeSMS().click();
      CanadaAFTRecipient.tfSMSNumber().setText(hmRecipInfo.get("SMSNumber"));
      
      String ModRecpName=CanadaAFTRecipient.tfRecipientName().getValue();
      String ModAccntNumber=CanadaAFTRecipient.tfAccountNumber().getValue();
      String ModRecpNickName=CanadaAFTRecipient.tfNickname().getValue();
      String ModBankID=CanadaAFTRecipient.tfBankId().getValue();
      String ModNotificationLst=CanadaAFTRecipient.lstNotificationTypeSMS().getSelectedItemText();
      String SMSNumber=CanadaAFTRecipient.tfSMSNumber().getValue();
      
      // Continue leads to the preview; Cancel is then pressed there directly instead of through
      // actionOnRecipientOverlay.
      CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.btnContinueRecipient().click();
      
      CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.lnkCancelRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
       
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      // The changed name is the deciding value: finding it means the cancel on preview kept the
      // changes.
      if (Browser.textExists(ModRecpName, Log.giAutomationShortTO))
      {
         Browser.validateTextExists(ModRecpName, Log.giAutomationShortTO);
         Browser.validateTextExists(ModAccntNumber, Log.giAutomationShortTO);
         Browser.validateTextExists(ModRecpNickName, Log.giAutomationShortTO);
         Browser.validateTextExists(ModBankID, Log.giAutomationShortTO);
         Browser.validateTextExists(ModNotificationLst, Log.giAutomationShortTO);
         Browser.validateTextExists(SMSNumber, Log.giAutomationShortTO);
         // Reported as a failure even though every value matched, because here a match means the
         // changed data was saved.
         Log.errorHandler("Modified data is present on Edit Recipient overlay - which is not expected.", new Exception("Cancel on preview did not discard the modified recipient data."));
         
         CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
         CanadaAFTRecipient.lnkCancelRecipient().click();
         OBCommon.switchToDefaultContent();
         Platform.sleep(Log.giAutomationNormalTO);
      }
      else
      {
       // Country and the address lines are checked only in this branch, because the changed data
       // reused the same mail address values.
       Browser.validateTextExists(RecpName, Log.giAutomationShortTO);
       Browser.validateTextExists(AccntNumber, Log.giAutomationShortTO);
       Browser.validateTextExists(RecpNickName, Log.giAutomationShortTO);
       Browser.validateTextExists(BankID, Log.giAutomationShortTO);
       Browser.validateTextExists(NotificationLst, Log.giAutomationShortTO);
       Browser.validateTextExists(Country,Log.giAutomationShortTO);
       Browser.validateTextExists(Address1,Log.giAutomationShortTO);
       Browser.validateTextExists(Address2,Log.giAutomationShortTO);
       Browser.validateTextExists(Address3,Log.giAutomationShortTO);
       Log.logScriptInfo("Modified data is not present on Edit Recipient overlay - which is expected.");
       
       CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
       CanadaAFTRecipient.lnkCancelRecipient().click();
       OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
      }
    }catch(Exception e){
        Log.errorHandler("Error occurred in modifying Recipient Name, Account Number, Mail Address on Edit recipient overlay", e);
    } 
}

/**
 * Changes the name, account number and mail address, presses Continue and checks that the preview
 * text appears, then cancels from the preview so nothing is submitted.
 */
public static void continueOnEditAFTRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
      CanadaRecipientUI.verifyDataOnEditAFTRecipient(hmRecipInfo);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Log.logScriptInfo("Modifying Recipient Name, Account Number, Mail Address for Recipient.");
 
      CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName")+Randomize.genDateBasedRandVal());
      CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber")+Randomize.genAlpha(3, 3));
      
      CanadaAFTRecipient.lstNotificationTypeMail().verifyVisible();
      CanadaRecipientUI.enterValuesForAdvisingInfoMail(hmRecipInfo);
      
      CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.btnContinueRecipient().click();
      
      // The Submit button appearing marks the preview step; the extra pause lets the preview text
      // load before it is searched for.
      CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
      Platform.sleep(Log.giAutomationNormalTO);
      
      Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp,Log.giAutomationShortTO);
    
      CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
    }catch(Exception e)
    {
        Log.errorHandler("Error occurred in modifying Recipient Name, Account Number, Mail Address on Edit recipient overlay", e);
    } 
}


/**
 * Goes from the edit form to the preview, then presses Edit on the preview and checks the edit
 * title is shown again before cancelling, so the recipient is never resubmitted.
 */
public static void editOnPreviewEditAFTRecipient(Map<String,String> hmRecipInfo)
{
   try 
   {
      CanadaRecipientUI.verifyDataOnEditAFTRecipient(hmRecipInfo);
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Log.logScriptInfo("Modifying Recipient Name, Account Number, Mail Address for Recipient.");
 
      CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName")+Randomize.genDateBasedRandVal());
      CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber")+Randomize.genAlpha(3, 3));
      
      CanadaAFTRecipient.lstNotificationTypeMail().verifyVisible();
      CanadaRecipientUI.enterValuesForAdvisingInfoMail(hmRecipInfo);
      
      CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.btnContinueRecipient().click();
      
      CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
      Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp,Log.giAutomationShortTO);
      
      CanadaAFTRecipient.btnEditPreviewRecipient().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.btnEditPreviewRecipient().click();
      
      // Waits only for the Cancel link to exist, not to be visible, before the title check and the
      // click.
      CanadaAFTRecipient.lnkCancelOnEditRecipient().waitForExistence(Log.giAutomationShortTO);
      Browser.validateTextExists(CanadaAFTRecipient.sEditTitle,Log.giAutomationShortTO);
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
    }catch(Exception e)
    {
        Log.errorHandler("Error occurred in modifying Recipient Name, Account Number, Mail Address on Edit recipient overlay", e);
    } 
}

/**
 * Creates a recipient, opens its edit overlay, checks the edit title and cancels; nothing is
 * changed.
 */
public static void editAFTRecipient(Map<String,String> hmRecipInfo)
{
 try
  {
      CanadaAFTRecipient.createNewAFTRecipient(hmRecipInfo);
      
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Browser.validateTextExists(CanadaAFTRecipient.sEditTitle,Log.giAutomationShortTO);
         
       CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
       OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
  }catch(Exception e)
  {
      Log.errorHandler("Error occurred in Edit recipient flow", e);
  }   
}  

/**
 * Starts from the Canada payment type page with the Credit option, creates a recipient, replaces
 * every field with new values, submits, then reopens the edit overlay and searches for each
 * submitted value.
 */
public static void submitEditAFTRecipient(Map<String,String> hmRecipInfo)
{
 try
  {
      CanadaAFTCommon.navigateToCanadaPaymentTypePage();
      CanadaAFTCommon.selectTypeOption("Credit",true);
      
      CanadaAFTRecipient.createNewAFTRecipient(hmRecipInfo);
      
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
       CanadaAFTRecipient.tfRecipientName().setText(hmRecipInfo.get("RecipientName")+Randomize.genDateBasedRandVal());
       CanadaAFTRecipient.tfAccountNumber().setText(hmRecipInfo.get("AccountNumber")+Randomize.genAlpha(3, 3));
       
       CanadaRecipientUI.enterBankInformation(hmRecipInfo);
       CanadaAFTRecipient.tfNickname().verifyVisible();
      // A numeric suffix makes this nickname different from the one the new recipient was created
      // with.
      CanadaAFTRecipient.tfNickname().setText(hmRecipInfo.get("RecipientNickName")+Randomize.genNumeric(3, 3));
      
      // Waits for the advising section, then selects mail notification and fills the mail address
      // fields.
      CanadaAFTRecipient.ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
      CanadaAFTRecipient.lstNotificationType().verifyVisible();
      CanadaAFTRecipient.lstNotificationTypeMail().click();
      CanadaRecipientUI.enterValuesForAdvisingInfoMail(hmRecipInfo);
      
      String RecpName=CanadaAFTRecipient.tfRecipientName().getValue();
      String AccntNumber=CanadaAFTRecipient.tfAccountNumber().getValue();
      String RecpNickName=CanadaAFTRecipient.tfNickname().getValue();
      
      String BankID=CanadaAFTRecipient.tfBankId().getValue();
      String NotificationLst=CanadaAFTRecipient.lstNotificationTypeMail().getSelectedItemText();
      
      String Country=CanadaAFTRecipient.lstCountry().getValue();
      String Address1=CanadaAFTRecipient.tfAddress1().getValue();
      String Address2=CanadaAFTRecipient.tfAddress2().getValue();
      String Address3=CanadaAFTRecipient.tfAddress3().getValue();
      
      // Submits through the shared helper, which presses Continue and then Submit before returning
      // to default content.
      actionOnRecipientOverlay(CanadaAFTRecipient.sSubmit);
      Platform.sleep(Log.giAutomationNormalTO);
      
      CanadaAFTRecipient.editAFTRecipientFromPayment();
      OBCommon.toggleFrames();
      
      Browser.validateTextExists(RecpName, Log.giAutomationShortTO);
      Browser.validateTextExists(AccntNumber, Log.giAutomationShortTO);
      Browser.validateTextExists(RecpNickName, Log.giAutomationShortTO);
      Browser.validateTextExists(BankID, Log.giAutomationShortTO);
      Browser.validateTextExists(NotificationLst, Log.giAutomationShortTO);
      Browser.validateTextExists(Country,Log.giAutomationShortTO);
      Browser.validateTextExists(Address1,Log.giAutomationShortTO);
      Browser.validateTextExists(Address2,Log.giAutomationShortTO);
      Browser.validateTextExists(Address3,Log.giAutomationShortTO);
      
      // Cancelling closes the overlay without another save once the values have been checked.
      CanadaAFTRecipient.lnkCancelOnEditRecipient().click();
      OBCommon.switchToDefaultContent();
      Platform.sleep(Log.giAutomationNormalTO);
  }catch(Exception e)
  {
      Log.errorHandler("Error occurred in verify data on Edit recipient overlay", e);
  }   
}       
    /**
     * Runs after the test, including when the helpers have reported errors, and closes the log
     * with Log.terminate.
     */
    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }
}
