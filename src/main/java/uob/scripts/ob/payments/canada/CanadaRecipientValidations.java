/*
 * Runs browser-driven negative checks on the Create Recipient overlay of a Canada AFT credit
 * payment. Each helper opens the overlay, leaves a field blank or fills it from the
 * CreateCanadaRecipient workbook, clicks Continue and checks that the expected error text appears.
 * setUp prepares logging, the browser and the UOB properties; the single test method then logs in
 * once and calls the helpers in a fixed order, each under its own Log.startTestCase entry. Every
 * helper ends by cancelling the overlay and returning to default content, so the next one starts
 * from the main page. An exception inside a helper is caught there and reported through
 * Log.errorHandler, and the sequence moves on to the next helper.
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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

public class CanadaRecipientValidations
{

	/**
	 * Runs before the test. It fills the Log script metadata, calls Log.initialize, writes the
	 * banner, starts the browser and loads the UOB properties, in that order.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.                   gsScriptDescription = "Validate fields on Create Recipient overlay while creating Canada AFT Payment";
		Log.                   gsScriptAuthor      = "Alex Tester";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.canada.CanadaRecipientValidations becomes
		// uob\scripts\ob\payments\canada\CanadaRecipientValidations.
		Log.                   gsScriptTestArea    = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.                   initialize();
		Log.                   logBanner("AFT Payment - Validations on Create Recipient Overlay");
		Browser.             start();
		// Properties are loaded here, before the test method reads the UOBSetup corp id, user and
		// password fields for its login.
		UOBSetup.            loadUOBProperties();
		
	}

	/**
	 * Logs in once, then runs twelve validation steps in order; two of those steps loop over
	 * several spreadsheet rows. Before nearly every step the recipient row is re-read from the
	 * workbook instead of reusing the previous map.
	 */
	@Test
	@SuppressWarnings("deprecation")
	public void testCanadaRecipientValidations()
	{

		try
		{
			
			String sTestCaseDescription = "Canada AFT -";
			// Workbook name passed to every Excel read below; the sheet names that follow select
			// the sheet within it.
			String sTESTDATA_FILENAME = "CreateCanadaRecipient";   
			String sTESTDATA_SHEETNAME1 = "AccountNumber";
			String sTESTDATA_SHEETNAME2 = "InvalidBank";
			String sTESTDATA_SHEETNAME3 = "RecipientName";
			String sTESTDATA_SHEETNAME7 = "AdvisingInfoEmail";  
			String sTESTDATA_SHEETNAME8 = "AdvisingInfoSMS";  
			
			  // Every helper below reuses this one logged-in session; none of them logs in again.
			  OBCommon.loginApp(UOBSetup.gsUOBCorpId,              // Login to Corp Application
                    UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);
			  
			  // Short pause after login before the first navigation.
			  Platform.sleep(Log.giAutomationShortTO);
			  
			  // TC01 needs no spreadsheet data: the helper submits the overlay with the name and
			  // account number left empty.
			  Log.startTestCase(sTestCaseDescription+"TC01 - "+"UOB5.1.2_Blank_Recp Name_Accnt Number_Create Recipient overlay");
			  blankRecpNameAccntNo(); //Validate blank recipient name and account number
			  
			  
			  //Validate account number field using test data
			  Map<String, String> hmValidateAccntNumber = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME1, "1");                                 
			  // The map logged under this test case is row "1" of the AccountNumber sheet, read
			  // with the string-indexed getXlsRowDataAsMap; the helper reads its RecipientName and
			  // AccountNumber columns.
			  Log.startTestCase(sTestCaseDescription+"TC02 - "+"UOB5.1.2_Validate_Account Number_Create Recipient overlay");                                           
			  validateAccountNumber(hmValidateAccntNumber);
			  
			  
			  //Validate length of recipient name and account number using test data
			  Map<String, String> hmtestRecpNameAccntNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "2");                                 
			  // This case uses row "2" of the RecipientName sheet, while the later cases all use
			  // row "1" of that sheet.
			  Log.startTestCase(sTestCaseDescription+"TC03 - "+"UOB5.1.2_Validate_Length_Recp Name_Accnt No_Create Recipient overlay");                                   
			  testRecpNameAccntNo(hmtestRecpNameAccntNo);
			  
			  
			   //Validate bank is selected or not
			  Map<String, String> hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");                                  
			  // Row "1" of the RecipientName sheet is handed to
			  // navigateToCreateRecipientOverlayCreditOption, which opens the overlay for this and
			  // each later helper.
			  Log.startTestCase(sTestCaseDescription+"TC04 - "+"UOB5.1.2_Validate_No Bank_Create Recipient overlay");                                                
			  validateBank(hmRecipientData);
			  
			  
			  //Validate blank manually entered Bank ID
			  hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			  // Same recipient row as TC04; the helper switches to manual bank entry and leaves
			  // the Bank ID empty.
			  Log.startTestCase(sTestCaseDescription+"TC05 - "+"UOB5.1.2_Validate_Blank Bank ID_Create Recipient overlay");                                           
			  validateNoBankID(hmRecipientData);
			  
			  
			  //Validate invalid payee bank using test data
			  hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			  // TC06 combines two rows: the recipient row loaded just above and row "1" of the
			  // InvalidBank sheet, read on the next line.
			  Log.startTestCase(sTestCaseDescription+"TC06 - "+"UOB5.1.2_Validate_Invalid Bank ID_Create Recipient overlay");                                             
			  Map<String, String> hmInvalidBankID = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME2, "1");                                 
			  // The invalid-bank map comes first and the recipient map second, matching the
			  // parameter order of invalidBankID.
			  invalidBankID(hmInvalidBankID, hmRecipientData);  
			  
			  
			  //Validate saving recipient details to master list but keeping Recipient nick name blank
			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
			   // The recipient row is re-read before this case, as before each of the following
			   // cases.
			   Log.startTestCase(sTestCaseDescription+"TC07 - "+"UOB5.1.2_Validate_Blank Recp Name_Create Recipient overlay");                                             
			   blankRecipientNickname(hmRecipientData);  
			   
			   
			  	//Validate selecting Advising Information but keeping Notification Type blank
			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
           	   // The helper ticks Advising Information but leaves the notification type
           	   // unselected.
           	   Log.startTestCase(sTestCaseDescription+"TC08 - "+"UOB5.1.2_Validate_No Notification Type_Create Recipient overlay");                                           
       		   blankNotificationType(hmRecipientData);
       		   
       		   
       		   //Validate selecting Notification type as Mail in Advising Information but keeping address blank
       		   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
  			   // The helper picks Mail as the notification type and expects both a blank-country
  			   // and a blank-address message.
  			   Log.startTestCase(sTestCaseDescription+"TC09 - "+"UOB5.1.2_Validate_Blank Advising Mail Field_Create Recipient overlay");                                           
  			   blankAdvisingInfoMail(hmRecipientData);
  			   
  			   //Validate selecting Notification type as Email in Advising Information and keeping email id blank
  			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
  			   // The helper picks Email as the notification type and leaves the address empty.
  			   Log.startTestCase(sTestCaseDescription+"TC10 - "+"UOB5.1.2_Validate_Blank Advising Email Field_Create Recipient overlay");                                           
  			   blankAdvisingInfoEmail(hmRecipientData);
  			   
  			   //Validate invalid email address for Advising Information
  			   for(int i=1;i<4;i++){											
  			   // The loop runs for i = 1, 2, 3, so three email rows are tried, each on a freshly
  			   // opened overlay with the same recipient row.
  			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");       //Test data row to be associated with Advising Information Email field
  			   // Rows here are read with the int-indexed getXlsRowContentAsMap, not the
  			   // string-indexed getXlsRowDataAsMap used elsewhere; the helper reads the row's
  			   // Email column.
  			   Map<String, String> hmValidateAdvisingInfoEmail = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME7, i);                                 
  			   // All three loop passes log the same test case title, so they show up as repeated
  			   // entries of one case.
  			   Log.startTestCase(sTestCaseDescription+"TC13-11 - "+"UOB5.1.2_Validate_Email_Create Recipient overlay");                                            
  			   validateAdvisingInfoEmail(hmValidateAdvisingInfoEmail, hmRecipientData);
  			   }
  			   
  			   
  			   //Validate selecting Notification type as SMS/Text in Advising Information but keeping Mobile Number blank
  			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
  			   // The helper picks SMS/Text as the notification type and leaves the mobile number
  			   // empty.
  			   Log.startTestCase(sTestCaseDescription+"TC12 - "+"UOB5.1.2_Validate_Blank Advising SMS Field_Create Recipient overlay");                                           
  			   blankAdvisingInfoSMS(hmRecipientData); 
  			   
  			   
  			   //Validate SMS for Advising Information
  			   for(int i=1;i<3;i++){
  			   // This loop runs for i = 1 and 2, so two SMS rows are tried, each with a fresh copy
  			   // of recipient row "1".
  			   hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME3, "1");
  			   // Each SMS row supplies the SMS column that validateAdvisingInfoSMS types into the
  			   // mobile number field.
  			   Map<String, String> hmValidateAdvisingInfoSMS = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME8, i);                                 
  			   Log.startTestCase(sTestCaseDescription+"TC16-13 - "+"UOB5.1.2_Validate_SMS_Create Recipient overlay");                                           
  			   validateAdvisingInfoSMS(hmValidateAdvisingInfoSMS, hmRecipientData);  
  			   }
			
			
			
		}
		
		
		catch(Exception e)
		{
			// Only exceptions that escape the helpers reach this handler, for example from login
			// or from an Excel read, because every helper catches its own.
			Log.errorHandler("Error occurred in test Validations of fields on Create Recipient Overlay.", e);
		}
		
	}
	
	
	/**
	 * Starts from a refreshed page and walks the navigation itself: payment type page, then the
	 * Credit option, then the overlay. It does not use
	 * navigateToCreateRecipientOverlayCreditOption and reads no test data.
	 */
	public static void blankRecpNameAccntNo()
    {
    	try
    	{
    		OBCommon.browserRefresh();
    		CanadaAFTCommon.navigateToCanadaPaymentTypePage();
    		CanadaAFTCommon.selectTypeOption("Credit", true);
    		CanadaAFTRecipient.navigateToCreateRecpOverlay();                                //Navigate to Create Recipient overlay
    		// A bank is picked from the full list before Continue, so the empty required inputs
    		// left are the recipient name and account number, the two texts checked below.
    		CanadaAFTRecipient.btnFullBankList().click();                                                //Select a bank
    		CanadaAFTRecipient.btnSelectBankFullList().click();

    		CanadaAFTRecipient.btnContinueRecipient().click();                                               //Click Continue button with no information entered
    		// Short pause so the error texts can render before they are checked.
    		Platform.sleep(Log.giAutomationShortTO);
    		
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankRecpName, Log.giAutomationNormalTO);       //Validate blank Recipient Name entered
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankAccntNo, Log.giAutomationNormalTO);             //Validate blank Account Number entered
    		CanadaAFTRecipient.lnkCancelRecipient().click();
    		// Returning to default content after Cancel lets the next helper's refresh and
    		// navigation start outside the overlay.
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in validations of blank Recipient Name and Account Number fields.", e);
    	}
    	
    }

    
    /**
     * Types the row's name and account number, then reads both fields back and logs a note when
     * their lengths are exactly 30 and 12. For example, a 31-character name read back as 30
     * characters logs the name and the note. A name that keeps all 31 characters logs nothing and
     * raises no failure. The bank, Continue and Cancel steps then close the overlay.
     */
    public static void testRecpNameAccntNo(Map<String, String> hmtestRecpNameAccntNo)
    {
        try
        {
        	OBCommon.browserRefresh();
    		CanadaAFTCommon.navigateToCanadaPaymentTypePage();
    		CanadaAFTCommon.selectTypeOption("Credit", true);
    		CanadaAFTRecipient.navigateToCreateRecpOverlay();
        	CanadaAFTRecipient.tfRecipientName().setText(hmtestRecpNameAccntNo.get("RecipientName"));         //Enter invalid Recipient Name and account number
        	CanadaAFTRecipient.tfAccountNumber().setText(hmtestRecpNameAccntNo.get("AccountNumber"));
        	
        	String sRecipientName = CanadaAFTRecipient.tfRecipientName().getValue();              //Verify length of entered Recipient Name
        	// If getValue returned null, calling length would throw, and the catch below would
        	// report it.
        	int sRecipientNameLength = sRecipientName.length();
        	if (sRecipientNameLength==30)
        	{
        		Log.logScriptInfo(sRecipientName);
        		Log.logScriptInfo("Recipient name field accepts only 30 charaters and 31st character is ignored.");
        	}
        	
        	String sAccountNumber = CanadaAFTRecipient.tfAccountNumber().getValue();        //Verify length of entered Account Number
        	int sAccountNumberLength = sAccountNumber.length();
        	// Any account-number length other than 12 just skips the log lines; no check fails.
        	if (sAccountNumberLength==12)
        	{
        		Log.logScriptInfo(sAccountNumber);
        		Log.logScriptInfo("Account Number field accepts only 12 numerics and 13th one is ignored.");
        	}
       
        	CanadaAFTRecipient.btnFullBankList().click();                                                //Select a bank
       		CanadaAFTRecipient.btnSelectBankFullList().click();
        	CanadaAFTRecipient.btnContinueRecipient().click();                                         //Click Continue button
       		
        	// Waits up to the normal timeout for the Cancel link before clicking it, because after
        	// Continue it is not clicked right away.
        	CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationNormalTO);
       		CanadaAFTRecipient.lnkCancelRecipient().click();
       		OBCommon.switchToDefaultContent();
       		Platform.sleep(Log.giAutomationNormalTO);
        }
        
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in validations of blank Recipient Name and Account Number fields.", e);
            
        }
        
    }
	
	
	/**
	 * Opens the overlay the same way as blankRecpNameAccntNo, enters the name and account number
	 * from the AccountNumber sheet row, picks a bank and clicks Continue. It then expects the
	 * sInvalidAccntNo message, so the row's account number is meant to be rejected.
	 */
	public static void validateAccountNumber(Map<String, String> hmvalidateAccntNumber)
	{
		
		try
		{
			OBCommon.browserRefresh();
    		CanadaAFTCommon.navigateToCanadaPaymentTypePage();
    		CanadaAFTCommon.selectTypeOption("Credit", true);
    		CanadaAFTRecipient.navigateToCreateRecpOverlay();
	        CanadaAFTRecipient.tfRecipientName().setText(hmvalidateAccntNumber.get("RecipientName"));        //Enter some valid Name for Payee in Recipient Name field
	        CanadaAFTRecipient.tfAccountNumber().setText(hmvalidateAccntNumber.get("AccountNumber"));
	        CanadaAFTRecipient.btnFullBankList().click();            
	        // blankRecpNameAccntNo and testRecpNameAccntNo click the two bank-list buttons back to
	        // back; only this helper calls OBCommon.toggleFrames between opening the full bank
	        // list and choosing a bank.
	        OBCommon.toggleFrames();	        //Select a valid bank
	        CanadaAFTRecipient.btnSelectBankFullList().click();
	        CanadaAFTRecipient.btnContinueRecipient().click();
	        // Short pause so the account-number error can render before the text check.
	        Platform.sleep(Log.giAutomationShortTO);
	        
	        Browser.validateTextExists(CanadaAFTRecipient.sInvalidAccntNo, Log.giAutomationNormalTO);
	        CanadaAFTRecipient.lnkCancelRecipient().click();
	        OBCommon.switchToDefaultContent();
	        Platform.sleep(Log.giAutomationNormalTO);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in validations of Account Number field.", e);
			
		}
		
	}
	
	
	/**
	 * Opens the overlay through navigateToCreateRecipientOverlayCreditOption with the recipient
	 * row, then clicks Continue without choosing any bank and expects sNoBank.
	 */
	public static void validateBank(Map<String, String> hmRecipientData)
	{
		
		try
		{
	        CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
	        CanadaAFTRecipient.btnContinueRecipient().click();                                               //Click Continue button without selecting a bank
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(CanadaAFTRecipient.sNoBank, Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			
			// This helper returns through Browser.switchToDefaultContent, with a normal-length
			// sleep before and after it; most other helpers use OBCommon.switchToDefaultContent.
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in validations of No Bank selected", e);
		}
		
	}
	
	
	/**
	 * Switches to manual bank entry and checks that both bank-ID-type label texts appear. It
	 * clicks Continue with the Bank ID still empty and expects the same sNoBank text that
	 * validateBank checks.
	 */
	public static void validateNoBankID(Map<String, String> hmRecipientData)
	{
		
		try
		{
	        CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
	        CanadaAFTRecipient.rbEnterBankInfo().click();                                 //Select option to manually enter bank details
	        Browser.validateTextExists(CanadaAFTRecipient.sRecpBankIdType, Log.giAutomationShortTO);
	        Browser.validateTextExists(CanadaAFTRecipient.sBankIdType, Log.giAutomationShortTO);
	        CanadaAFTRecipient.btnContinueRecipient().click();                          //Click Continue button to invoke error message for no bank selection
	        Platform.sleep(Log.giAutomationShortTO);
	        Browser.validateTextExists(CanadaAFTRecipient.sNoBank, Log.giAutomationShortTO);
	        
	          // Waits up to the short timeout for the Cancel link to become visible before the
	          // click below.
	          CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
              CanadaAFTRecipient.lnkCancelRecipient().isVisible();
              CanadaAFTRecipient.lnkCancelRecipient().click();
	          Browser.switchToDefaultContent();
			  Platform.sleep(Log.giAutomationNormalTO);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in validating blank Bank ID", e);
		}
		
	}
	
	
	/**
	 * The first map supplies the "Bank ID" column from the InvalidBank sheet and the second opens
	 * the overlay. Only the Bank ID is filled before Continue, and sInvalidBankID is then
	 * expected.
	 */
	public static void invalidBankID(Map<String, String> hminvalidBankID, Map<String, String> hmRecipientData)
	{
		
		try
		{
			 CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
	         CanadaAFTRecipient.rbEnterBankInfo().click();                                    //Select option to manually enter bank details
	         Browser.validateTextExists(CanadaAFTRecipient.sRecpBankIdType, Log.giAutomationShortTO);
	         Browser.validateTextExists(CanadaAFTRecipient.sBankIdType, Log.giAutomationShortTO);
	         CanadaAFTRecipient.tfBankId().setText(hminvalidBankID.get("Bank ID"));                             //Enter invalid Bank ID
	         CanadaAFTRecipient.btnContinueRecipient().click();                           //Click Continue button to invoke error message for invalid Bank ID
	         // Uses the medium timeout for this message, while the other bank checks use the short
	         // one.
	         Browser.validateTextExists(CanadaAFTRecipient.sInvalidBankID, Log.giAutomationMedTO);
	         CanadaAFTRecipient.lnkCancelRecipient().isVisible();
	         CanadaAFTRecipient.lnkCancelRecipient().click();
	         OBCommon.switchToDefaultContent();
	         Platform.sleep(Log.giAutomationNormalTO);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in validations of Bank ID field", e);
		}
		
	}


  /**
   * Picks a bank through selectFullBankFromList, ticks save to master list, then ticks the
   * nickname checkbox but types no nickname. Continue should then show sBlankRecpNickname.
   */
  public static void blankRecipientNickname(Map<String, String> hmRecipientData)
   {
      try
      {
    	CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    	CanadaAFTCommon.selectFullBankFromList();                                                                 //Select a bank
        CanadaAFTRecipient.chkSaveToMasterList().click();                                              //Select option to save recipient to master list
      
        // Checks that the nickname checkbox is visible once save to master list is ticked, before
        // clicking it.
        CanadaAFTRecipient.ChkAddRecpNickname().verifyVisible();
        CanadaAFTRecipient.ChkAddRecpNickname().click();                                               //Don't enter Recipient Nick Name
        
        CanadaAFTRecipient.btnContinueRecipient().click();                                             //Click Continue button to invoke error
        
        Browser.validateTextExists(CanadaAFTRecipient.sBlankRecpNickname, Log.giAutomationMedTO);   //validation of blank field
        CanadaAFTRecipient.lnkCancelRecipient().click();                                                      //Click on Cancel button to cancel recipient setup
        
        OBCommon.switchToDefaultContent();
        Platform.sleep(Log.giAutomationNormalTO);
      }
      
      catch (Exception e)
      {
    	Log.errorHandler("Error occurred in validation of Blank Recipient Nick Name", e);
      }
   }


	
	/**
	 * A bank is selected so the only missing input is the notification type once Advising
	 * Information is ticked; sNoNotificationType is expected after Continue.
	 */
	public static void blankNotificationType(Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();
    		CanadaAFTRecipient.ChkAdvisingInfo().click();                                                                     //Select option to enter Advising Information
     
    		CanadaAFTRecipient.btnContinueRecipient().click();

    		Browser.validateTextExists(CanadaAFTRecipient.sNoNotificationType, Log.giAutomationMedTO);            //Validation of blank field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                                              //Click on Cancel button to cancel recipient setup

    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validation of blank Notification Type list box", e);
    	}
    }


	
	/**
	 * Choosing Mail as the notification type without filling in address details is expected to
	 * raise two messages, one for the country and one for the address, and both are checked.
	 */
	public static void blankAdvisingInfoMail(Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();        
    		CanadaAFTRecipient.ChkAdvisingInfo().click();
    		CanadaAFTRecipient.lstNotificationTypeMail().click();
    		CanadaAFTRecipient.btnContinueRecipient().click();                           //Click Continue button to invoke error 
    		
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankCountry, Log.giAutomationNormalTO);               //Validation of blank country field
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankAddress, Log.giAutomationNormalTO);                             //Validation of address field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                 //Click on Cancel button to cancel recipient setup
            
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validating blank Mail options field for Advising Information", e);
    	}
    }

    
	/**
	 * Same flow as the Mail case, but with Email chosen and the email field left empty; one
	 * message, sBlankEmail, is expected.
	 */
	public static void blankAdvisingInfoEmail(Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();
    		CanadaAFTRecipient.ChkAdvisingInfo().click();
    		CanadaAFTRecipient.lstNotificationTypeEmail().click();                                          //Select Email from Notification Type list box without entering email id
    		CanadaAFTRecipient.btnContinueRecipient().click();                           //Click Continue button to invoke error
    		
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankEmail, Log.giAutomationNormalTO);                  //Validation of blank Email field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                 //Click on Cancel button to cancel recipient setup
    		
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validating blank Email Address field for Advising Information", e);
    	}
    }

	
	/**
	 * Called once per row of the AdvisingInfoEmail sheet, three times in all. Each call types that
	 * row's Email value and expects sInvalidEmail, so every row there must hold an address the
	 * overlay rejects.
	 */
	public static void validateAdvisingInfoEmail(Map<String, String> hmvalidateAdvisingInfoEmail, Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();
    		CanadaAFTRecipient.ChkAdvisingInfo().click();
    		CanadaAFTRecipient.lstNotificationTypeEmail().click();                                               //Select Email from Notification Type list box
    		CanadaAFTRecipient.tfEmailAddress().setText(hmvalidateAdvisingInfoEmail.get("Email"));                            //Enter invalid email address
            
    		CanadaAFTRecipient.btnContinueRecipient().click();                           //Click Continue button to invoke error
            
    		// This check waits only the short timeout, unlike the blank-email check, which uses
    		// the normal one.
    		Browser.validateTextExists(CanadaAFTRecipient.sInvalidEmail, Log.giAutomationShortTO);               //Validation of invalid Email field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                 //Click on Cancel button to cancel recipient setup
    		
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validating Email Address field for Advising Information", e);
    	}
    }

	
	/**
	 * Selects SMS/Text, leaves the mobile number empty and clicks Continue; after a short pause it
	 * checks for sBlankSMS using the short timeout.
	 */
	public static void blankAdvisingInfoSMS(Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();
    		CanadaAFTRecipient.ChkAdvisingInfo().click();
    		CanadaAFTRecipient.lstNotificationTypeSMS().click();                                                  //Select SMS/Text from Notification Type list box
    		CanadaAFTRecipient.btnContinueRecipient().click();                           //Click Continue button to invoke error
    		Platform.sleep(Log.giAutomationShortTO);
    		
    		Browser.validateTextExists(CanadaAFTRecipient.sBlankSMS, Log.giAutomationShortTO);                  //Validation of blank SMS/Text field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                 //Click on Cancel button to cancel recipient setup
    		
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validating blank SMS/Text field for Advising Information", e);
    	}
    }

	
	/**
	 * Called for rows 1 and 2 of the AdvisingInfoSMS sheet. Each call types the SMS value into the
	 * mobile number field and expects sInvalidSMS, so both rows must hold numbers the overlay
	 * rejects.
	 */
	public static void validateAdvisingInfoSMS(Map<String, String> hmvalidateAdvisingInfoSMS, Map<String, String> hmRecipientData)
    {
    	try
    	{
    		CanadaAFTCommon.navigateToCreateRecipientOverlayCreditOption(hmRecipientData);
    		CanadaAFTCommon.selectFullBankFromList();
    		CanadaAFTRecipient.ChkAdvisingInfo().click();
    		CanadaAFTRecipient.lstNotificationTypeSMS().click();                                                      //Select SMS/Text from Notification Type list box
    		CanadaAFTRecipient.tfSMSNumber().setText(hmvalidateAdvisingInfoSMS.get("SMS"));                                      //Enter invalid mobile number
            
    		CanadaAFTRecipient.btnContinueRecipient().click();                                    //Click Continue button to invoke error
    		
    		Browser.validateTextExists(CanadaAFTRecipient.sInvalidSMS, Log.giAutomationNormalTO);     //Validation of invalid SMS/Text field
    		CanadaAFTRecipient.lnkCancelRecipient().click();                                 //Click on Cancel button to cancel recipient setup
    		
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationNormalTO);
    	}
    	
    	catch (Exception e)
    	{
    		Log.errorHandler("Error occurred in validating SMS/Text field for Advising Information", e);
    	}
    }

	

	/**
	 * Runs after the test method under JUnit, closing logging with Log.terminate even when the
	 * test method throws.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

	
}
