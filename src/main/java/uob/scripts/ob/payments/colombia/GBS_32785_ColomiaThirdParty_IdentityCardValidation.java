/*
 * Drives a browser through the Colombia third-party recipient screens to check how the Identity
 * Card ID field is validated on create and on edit. setUp prepares logging, starts the browser and
 * loads properties, the single test logs in once and runs a fixed sequence of logged test cases,
 * and tearDown closes the log. Each case reads one row of the ColombiaPayments workbook sheet as a
 * column-to-value map and works on it. Valid 10- and 11-digit IDs are created and then edited.
 * Lists of invalid IDs are then entered, and the error text on the page is compared with expected
 * messages held on ColombiaPayments. State passes between cases through static ColombiaPayments
 * fields and through the page the browser was left on, so the cases depend on their written order.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;

/**
 * JUnit runs setUp, then the one test method, then tearDown; Selenium base-class support comes
 * from SeleneseTestBase.
 */
public class GBS_32785_ColomiaThirdParty_IdentityCardValidation extends SeleneseTestBase
		{
		/**
		 * Runs before the test, so the browser is up and UOB properties are loaded before the test
		 * reads the login values from UOBSetup.
		 */
		@Before
		 public void setUp() throws Exception
		 {
		  // The Log script fields are set before Log.initialize so that initialization can use
		  // them.
		  Log.gsScriptName= this.getClass().getName().toString();
		  Log.gsScriptDescription = "This script validates Identity Card Validation while creating Colombia Recipients";
		  Log.gsScriptAuthor = "Alex Example";
		  // The test area path turns the class name's dots into backslashes, e.g.
		  // "uob.scripts.ob.payments.colombia.X" becomes "uob\scripts\ob\payments\colombia\X",
		  // appended to the project path.
		  Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		  Log.initialize();

		  //Open browser and goto the homepage
		  Log.logBanner("Login to UOB Application");
		  // The browser is started before the properties load; the test itself only reads UOBSetup
		  // values after both steps have run.
		  Browser.start();
		  UOBSetup.loadUOBProperties();	  
		 }


		 /**
		  * Logs in once and runs every case on that one session. Each case has its own try/catch,
		  * so an exception in one block goes to Log.errorHandler with that case's name instead of
		  * leaving the method.
		  */
		 @Test
		 public void testGBS_32785_ColomiaThirdParty_IdentityCardValidation()
		 {
		  try
		  {
		   SAMCommon.setAdvanceDefaultSettings();			   			   
		   // These two names refer to the same workbook and sheet that the first cases pass as
		   // literals, so every case reads rows from one sheet.
		   String sTESTDATA_FILENAME ="ColombiaPayments" ;
		   String sTESTDATA_RECIPIENT_SHEETNAME ="GBS32875-Validations";		   	   
		   Map<String, String> hmCreateRecipient;

		   // Uses the first corporate user's credentials loaded by UOBSetup.loadUOBProperties in
		   // setUp.
		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		   
		   // To create recipient with 10 digits ( lower bound)
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_10_Digits_GBS_32785");
		   // Row 1 holds the valid lower-bound (10-digit) recipient. The sheet's Name column is
		   // replaced with a fresh date-based value so each created recipient has its own name.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap("ColombiaPayments", "GBS32875-Validations", 1);
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   // This create case has no inner try, so an exception here goes to the outer catch and
		   // skips every later case.
		   ColombiaRecipients.createRecipient(hmCreateRecipient);
		   
		   //To edit the recipient with 10 digits(lower bound)
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_10_Digits_GBS_32785");		   
		   // The edit case re-reads row 1 and creates a second recipient with a new name rather
		   // than reusing the one just created.
		   try
		   {
		   hmCreateRecipient=Excel.getXlsRowContentAsMap("ColombiaPayments", "GBS32875-Validations", 1);
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   ColombiaRecipients.createRecipient(hmCreateRecipient);
		   
		   // The recipient is found by search and opened by clicking the link whose text is its
		   // ID, which is why the ID must be read from the same map used to create it.
		   ColombiaRecipients.searchRecipient(hmCreateRecipient);
		   ColombiaRecipients.lnkRecipientID(hmCreateRecipient.get("ID")).click();
		   
		   // The edit form is taken as loaded once the ID-type list appears. The same ID type and
		   // ID from the row are then re-entered, so the edit submits unchanged values.
		   ColombiaRecipients.lstIDType().waitForExistence(Log.giAutomationShortTO);
		   ColombiaRecipients.lstIDType().selectItem(hmCreateRecipient.get("IDType"));
		   ColombiaRecipients.tfID().setText(hmCreateRecipient.get("ID"));
		   
		   // Continue is focused and a fixed pause is taken before clicking, instead of waiting
		   // for a page condition.
		   ColombiaRecipients.btnContinue().focus();
		   Platform.sleep(Log.giAutomationPause2TO);
		   ColombiaRecipients.btnContinue().click();
		   		   
		   // The submit button appears only on the confirmation step reached through Continue, so
		   // this wait must follow that click.
		   ColombiaRecipients.btnSubmitRecipient().waitForExistence(Log.giAutomationShortTO);
		   ColombiaRecipients.btnSubmitRecipient().click();
		   
		   ColombiaPayments.stSuccessSubmit().waitForExistence(Log.giAutomationNormalTO);
		   // The banner is compared ignoring case. Any other text routes to errorHandler; when the
		   // text matches, the accompanying message is only logged and not checked.
		   if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit"))
		   {
		    Log.logScriptInfo("Successful Submit is Present");
		    Log.logScriptInfo("Message Displayed: " + ColombiaPayments.stSuccessMessageText().getText());
		   }
		   else
		   {
		    Log.errorHandler("Failed to edit recipient");
		   }
		   }
		   catch(Exception  e)
		   {
		   // Catches anything thrown while editing, including a recipient link that is not found,
		   // and reports it under this case's name.
		   Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_10_Digits_GBS_32785", e);
		   }
		   
		   
		   //To create recipient with 11 digits ( higher bound)
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_11_Digits_GBS_32785");
		   // Row 2 holds the upper-bound (11-digit) valid recipient and runs the same
		   // create-then-edit flow as row 1.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap("ColombiaPayments", "GBS32875-Validations", 2);
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   ColombiaRecipients.createRecipient(hmCreateRecipient);
		   
		   //To edit the recipient with 11 digits(higher bound)
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_11_Digits_GBS_32785");
		   try
		   {
		   hmCreateRecipient=Excel.getXlsRowContentAsMap("ColombiaPayments", "GBS32875-Validations", 2);
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   ColombiaRecipients.createRecipient(hmCreateRecipient);
		   
		   ColombiaRecipients.searchRecipient(hmCreateRecipient);
		   ColombiaRecipients.lnkRecipientID(hmCreateRecipient.get("ID")).click();
		   
		   ColombiaRecipients.lstIDType().waitForExistence(Log.giAutomationShortTO);
		   ColombiaRecipients.lstIDType().selectItem(hmCreateRecipient.get("IDType"));
		   ColombiaRecipients.tfID().setText(hmCreateRecipient.get("ID"));
		   
		   ColombiaRecipients.btnContinue().focus();
		   Platform.sleep(Log.giAutomationPause2TO);
		   ColombiaRecipients.btnContinue().click();
		   
		   // This edit waits for the submit button with the medium timeout, where the 10-digit
		   // edit used the short one.
		   ColombiaRecipients.btnSubmitRecipient().waitForExistence(Log.giAutomationMedTO);
		   ColombiaRecipients.btnSubmitRecipient().click();
		   
		   ColombiaPayments.stSuccessSubmit().waitForExistence(Log.giAutomationNormalTO);
		   if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit"))
		   {
		    Log.logScriptInfo("Successful Submit is Present");
		    Log.logScriptInfo("Message Displayed: " + ColombiaPayments.stSuccessMessageText().getText());
		   }
		   else
		   {
		    Log.errorHandler("Failed to edit recipient");
		   }
		   }
		   catch(Exception  e)
		   {
		   Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_11_Digits_GBS_32785", e);
		   }
		   
		   //To validate invalid Id number while creating a recipient		  		   
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - less than 10 digits");
		   
		   // The negative create cases never submit. Each one fills the create form once and then
		   // retries only the ID field with every invalid value.
		   try
		   {	
		   // Row 3's ID cell holds several invalid IDs separated by commas. For example, a cell of
		   // "123,4567" splits into two values, and the loop below runs twice. A null ID cell
		   // would make split throw into this block's catch.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 3);
		   ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		   ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		   // sBenTestData, sSplitedTestData, sRecipientName and sErrorMessageText are static
		   // ColombiaPayments fields, so each case overwrites what the previous case left there.
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   		   		  	    
		   // Opening the create page and entering the rest of the row's data happen once. The loop
		   // then only replaces the ID through enterInvalidRecipientIDAndContinue.
		   ColombiaRecipients.navigateToCreateRecipientPage();
		   
		   ColombiaRecipients.enterRecipientData(hmCreateRecipient);
		   	   
		   // Each pass writes one invalid value into the map's ID entry. The map therefore ends
		   // holding the last value, and no recipient is created.
		   for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		   {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    // A true return means an error message element is expected on the page; false is
		    // logged as no message having appeared.
		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     // The shown text must equal the expected length message exactly, including case and
		     // spacing. Any difference is logged and reported through errorHandler without
		     // stopping the loop.
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		   }		 		   
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - less than 10 digits", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Starting with 0");
		   
		   try
		   {	
		   // Row 4 must supply at least two comma-separated IDs. Index 0 is checked against the
		   // 10-digit leading-zero message and index 1 against the 11-digit one. A cell with one
		   // value throws ArrayIndexOutOfBoundsException at index 1, which this block's catch
		   // handles after the first check.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
		   ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		   ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   		   		  	    
		   ColombiaRecipients.navigateToCreateRecipientPage();
		   
		   ColombiaRecipients.enterRecipientData(hmCreateRecipient);
		   
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[0]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		   
		    // The second value is typed on the page left by the first attempt, without navigating
		    // again to the create page.
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[1]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }		    
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Starting with 0", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - ID=1000000000");
		   
		   try
		   {	
		   // Every value from row 5 is expected to produce the same message as a 10-digit ID
		   // starting with zero.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);
		   ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		   ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   		   		  	    
		   ColombiaRecipients.navigateToCreateRecipientPage();
		   
		   ColombiaRecipients.enterRecipientData(hmCreateRecipient);
		   
		    
		    for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		    {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		    }
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - ID=1000000000", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Alphabets, Alphanumeric, Special Characters");
		   
		   try
		   {	
		   // Row 6 mixes alphabetic, alphanumeric and special-character IDs, and every one is
		   // expected to give the single alphanumeric error message.
		   hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 6);
		   ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		   ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		   ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		   hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);
		   		   		  	    
		   ColombiaRecipients.navigateToCreateRecipientPage();
		   
		   ColombiaRecipients.enterRecipientData(hmCreateRecipient);
		   		    
		    for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		    {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		    }
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Alphabets, Alphanumeric, Special Characters", e);
		   }
		   
		   //To validate invalid Id number while editing a recipient
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - less than 10 digits");
		   
		   // The negative edit cases share one recipient. Only this block creates it and opens its
		   // edit page, and the three blocks after it assume that page is still shown.
		   try
		   {
		    // Row 1 is used so the recipient is created with a valid ID before invalid ones are
		    // tried on its edit page.
		    hmCreateRecipient = Excel.getXlsRowContentAsMap("ColombiaPayments", "GBS32875-Validations", 1);

		    ColombiaPayments.sRecipientName=Randomize.genDateBasedRandVal();
		    hmCreateRecipient.put("Name",ColombiaPayments.sRecipientName);

		    ColombiaRecipients.createRecipient(hmCreateRecipient);

		    ColombiaRecipients.searchRecipient(hmCreateRecipient);
		    
		    // After this click the map is replaced with row 3, so the row 1 ID is no longer held
		    // once the edit page is open.
		    ColombiaRecipients.lnkRecipientID(hmCreateRecipient.get("ID")).click();
		    
		    // Only the ID column of row 3 is used here. The other row 3 fields are not entered,
		    // because the edit page already carries the created recipient's data.
		    hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 3);
		    ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		    ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		    
		    // The same length message as the create case is expected for each value, compared
		    // exactly.
		    for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		    {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		    }

		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - less than 10 digits", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Starting with 0");
		   
		   // This block does no search or navigation. It acts on whatever edit page the previous
		   // block left, so if that block failed before opening the page, these entries go to a
		   // different screen.
		   try
		   {
		    hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);
		    ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		    ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		    
		    // As on create, row 4 needs at least two values: index 0 for the 10-digit and index 1
		    // for the 11-digit leading-zero message.
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[0]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		   
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[1]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }

		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Starting with 0", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - ID=1000000000");
		   
		   try
		   {
		    // Row 5 values are entered on the same edit page and matched against the 10-digit
		    // leading-zero message, as in the create case.
		    hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);
		    ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		    ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		    
		    for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		    {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     // sErrorMessageText is refreshed from the page on every pass, so a mismatch reports
		     // the message from the current attempt only.
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		    }
		    
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - ID=1000000000", e);
		   }
		   
		   Log.startTestCase("CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Alphabets, Alphanumeric, Special Characters");
		   
		   try
		   {
		    // The last case reuses row 6 on the edit page and expects the alphanumeric message for
		    // every value.
		    hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 6);
		    ColombiaPayments.sBenTestData=hmCreateRecipient.get("ID");			    
		    ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
		    		    
		    for(int i=0;i<ColombiaPayments.sSplitedTestData.length;i++)
		    {
		    hmCreateRecipient.put("ID",ColombiaPayments.sSplitedTestData[i]);

		    if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient))
		    {
		     ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
		     if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric))
		     {		     
		     Log.logScriptInfo("Validation Passed");
		      Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
		     }
		     else
		     {
		      Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
		      Log.errorHandler("Validation falied");
		     }
		    }
		    else
		    {
		     Log.errorHandler("Error message not displayed" );
		    }
		    }
		    
		   }
		   catch(Exception e)
		   {
		    Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_RecipientIDType_IdentityCard_Validation_GBS_32785 - Alphabets, Alphanumeric, Special Characters", e);
		   }
		  }
		  
		  catch(Exception  ex)
		  {
		   // Reached only for exceptions outside the inner blocks, such as login, setup defaults
		   // or the two top-level create calls. Any cases after the failure point are skipped.
		   Log.errorHandler("Error occurred in testGBS_32785_ColomiaThirdParty_IdentityCardValidation", ex);
		  }
		 }  
		 
		 
		 /**
		  * Runs after the test even when it fails, closing the log opened by Log.initialize in
		  * setUp.
		  */
		 @After
		 public void tearDown() throws Exception
		 {
		  Log.terminate();
		 }
		}
