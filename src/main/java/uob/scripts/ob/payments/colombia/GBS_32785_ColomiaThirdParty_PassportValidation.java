/*
 * Drives a browser through sixteen Colombia third-party recipient scenarios that use the Passport
 * ID type. Each scenario reads one spreadsheet row into a map and gives it a freshly generated
 * recipient name. It then does one of three things: creates the recipient, creates and then edits
 * it, or fills the create or edit form with an invalid ID and compares the on-screen error text
 * with an expected message. JUnit calls setUp before the test, to start logging, the browser and
 * the properties, and tearDown after it. SAM preconditions and the login happen once, in the first
 * scenario, so every later scenario runs in that same browser session and depends on it. All
 * scenarios share the hmCreateRecipient field.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Runs as a JUnit 4 test through the Before, Test and After annotations; nothing from
 * SeleneseTestBase is called directly here.
 */
public class GBS_32785_ColomiaThirdParty_PassportValidation extends SeleneseTestBase
{
	/**
	 * Workbook name handed to Excel.getXlsRowContentAsMap for every scenario's test data.
	 */
	final String sTESTDATA_FILENAME = "ColombiaPayments";
	/**
	 * Sheet holding one row per scenario; rows 7 to 19 are read below, and some rows are read more
	 * than once. The string must match the sheet's tab name exactly as written, even though its
	 * number differs from the class name.
	 */
	final String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";
	
	/**
	 * Reassigned at the start of each scenario and sometimes again partway through one, so it
	 * holds only the row of the step in progress. It stays null until the first read.
	 */
	Map<String, String> hmCreateRecipient = null;

	@Before
	public void setUp() throws Exception
	{
		// Uses the fully qualified class name, package included, so the dotted path can be turned
		// into a folder path below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script validates Passport Validations while creating Colombia Recipients";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots become backslashes and the result is appended to the project path. For example,
		// uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_PassportValidation becomes
		// uob\scripts\ob\payments\colombia\GBS_32785_ColomiaThirdParty_PassportValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script metadata fields are assigned before initialize and the banner are called.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser is started and the UOB properties are loaded before the test body runs. The
		// test then reads UOBSetup fields such as the corp ID and the first user's credentials.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGBS_32785_ColomiaThirdParty_PassportValidation()
	{		
		// Scenarios 1, 2, 3, 5, 7 and 9 have no try of their own. An exception in any of them
		// jumps straight to the outer catch at the end, which skips every scenario after it.
		try
			{
				Log.startTestCase("TC#1 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Number_1_Digit_GBS_32785");
				// Reading data for recipient from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 7);
				// A new name is generated for each scenario and stored in two places: the shared
				// static field on ColombiaPayments and the map under sHmName. This replaces any
				// name the sheet row carried.
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				// Setting Sam Preconditions
				International_Columbia_Payments
						.setSAMPreconditions(
								SAMCompany.sNone,
								SAMCompany.sZeroValue,
								UOBSetup.gsUOBCorpFirstUser,
								5,
								10);
				
				// The only login in the test. It comes after the SAM preconditions are set, and
				// every later scenario reuses this session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				
				// Row 8 is read again later by scenarios 15 and 16 as the valid starting
				// recipient.
				Log.startTestCase("TC#2 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Number_11_Digits_GBS_32785");
				// Reading data for recipient from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 8);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				
				Log.startTestCase("TC#3 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphabets_1_Digit_GBS_32785");
				// Reading data for recipient from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 9);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				
				// Scenario 4 creates a recipient from row 10 and then opens it and resubmits it
				// through the edit flow.
				Log.startTestCase("TC#4 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphabets_10_Digit_GBS_32785");
				// This inner try sends exceptions from this scenario to its own catch, where they
				// are logged with the scenario's name. Without it they would reach the outer
				// catch, and all remaining scenarios would be skipped.
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 10);
					// The row read just above is the same one used for the create and for the edit
					// inputs.
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					// The recipient link is found by the ID value taken from the row, so the
					// search results must show a link whose text matches that ID.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					// Clicking the link opens the recipient for editing; the ID type list and ID
					// field must appear within the long timeout.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					// Editing the ID type and ID of the recipient
					ColombiaRecipients.lstIDType().waitForVisibility(
							Log.giAutomationLongTO);
					// The ID type and ID are filled from the same row that created the recipient,
					// so the edit resubmits the values the recipient already holds.
					ColombiaRecipients.lstIDType().selectItem(
							hmCreateRecipient.get(ColombiaPayments.sHmIDType));
					ColombiaRecipients.tfID().setText(
							hmCreateRecipient.get(ColombiaPayments.sHmID));
					ColombiaRecipients.btnContinue().click();
					// The submit button gets only the short timeout and the success banner the
					// normal timeout.
					ColombiaRecipients.btnSubmitRecipient().waitForVisibility(
							Log.giAutomationShortTO);
					ColombiaRecipients.btnSubmitRecipient().click();
					ColombiaPayments.stSuccessSubmit().waitForVisibility(
							Log.giAutomationNormalTO);
					// Compared without regard to case, so "SUCCESSFUL SUBMIT" also passes; any
					// other banner text is reported through errorHandler.
					if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) 
					{
						Log.logScriptInfo("Successful Submit is Present");
						Log.logScriptInfo("Message Displayed: "+ColombiaPayments.stSuccessMessageText().getText());
					}
					else
					{
						Log.errorHandler("Failed to edit recipient");
					}	
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Alphabets_10_Digit_GBS_32785", e);
				}
				
				// Row 11 is read again by scenario 6, so two recipients end up with the same ID
				// but different generated names.
				Log.startTestCase("TC#5 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphabets_11_Digits_GBS_32785");
				// Reading data for recipient from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 11);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				
				// Scenario 6 repeats the create-then-edit flow of scenario 4, but with row 11.
				Log.startTestCase("TC#6 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphabets_11_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 11);
					// A new name means the recipient created here is a second one, separate from
					// the one scenario 5 made from the same row.
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					// If scenario 5's recipient also appears in the search results, the link
					// lookup by ID may match either of the two records.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					// Editing the ID type and ID of the recipient
					ColombiaRecipients.lstIDType().waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lstIDType().selectItem(
							hmCreateRecipient.get(ColombiaPayments.sHmIDType));
					ColombiaRecipients.tfID().setText(
							hmCreateRecipient.get(ColombiaPayments.sHmID));
					ColombiaRecipients.btnContinue().click();
					ColombiaRecipients.btnSubmitRecipient().waitForVisibility(
							Log.giAutomationShortTO);
					ColombiaRecipients.btnSubmitRecipient().click();
					ColombiaPayments.stSuccessSubmit().waitForVisibility(
							Log.giAutomationNormalTO);
					if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) 
					{
						Log.logScriptInfo("Successful Submit is Present");
						Log.logScriptInfo("Message Displayed: "+ColombiaPayments.stSuccessMessageText().getText());
					}
					else
					{
						Log.errorHandler("Failed to edit recipient");
					}	
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Alphabets_11_Digit_GBS_32785", e);
				}
				
				// Row 12 is used for a plain create with no inner try, so a failure here ends the
				// remaining scenarios.
				Log.startTestCase("TC#7 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphanumeric_10_Digit_GBS_32785");
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 12);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);

				// Scenario 8 reads row 12 again and runs the create, search and edit flow on a new
				// recipient.
				Log.startTestCase("TC#8 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphanumeric_10_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 12);
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					// Same lookup and edit sequence as scenario 4, driven by row 12's ID and ID
					// type.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					// Editing the ID type and ID of the recipient
					ColombiaRecipients.lstIDType().waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lstIDType().selectItem(
							hmCreateRecipient.get(ColombiaPayments.sHmIDType));
					ColombiaRecipients.tfID().setText(
							hmCreateRecipient.get(ColombiaPayments.sHmID));
					ColombiaRecipients.btnContinue().click();
					ColombiaRecipients.btnSubmitRecipient().waitForVisibility(
							Log.giAutomationShortTO);
					ColombiaRecipients.btnSubmitRecipient().click();
					ColombiaPayments.stSuccessSubmit().waitForVisibility(
							Log.giAutomationNormalTO);
					// Same case-insensitive banner check as the earlier edit scenarios.
					if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) 
					{
						Log.logScriptInfo("Successful Submit is Present");
						Log.logScriptInfo("Message Displayed: "+ColombiaPayments.stSuccessMessageText().getText());
					}
					else
					{
						Log.errorHandler("Failed to edit recipient");
					}	
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Alphanumeric_10_Digit_GBS_32785", e);
				}
				
				// Row 13 is used for a plain create; scenario 10 reads the same row again.
				Log.startTestCase("TC#9 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphanumeric_11_Digits_GBS_32785");
				// Reading data for recipient from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 13);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName,
						ColombiaPayments.sRecipientName);
				//Creating Recipient
				ColombiaRecipients.createRecipient(hmCreateRecipient);
				
				// Scenario 10 creates, finds and edits a recipient built from row 13.
				Log.startTestCase("TC#10 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Alphanumeric_11_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 13);
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					// The ID from row 13 locates the recipient link in the search results.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					// Editing the ID type and ID of the recipient
					ColombiaRecipients.lstIDType().waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lstIDType().selectItem(
							hmCreateRecipient.get(ColombiaPayments.sHmIDType));
					ColombiaRecipients.tfID().setText(
							hmCreateRecipient.get(ColombiaPayments.sHmID));
					ColombiaRecipients.btnContinue().click();
					ColombiaRecipients.btnSubmitRecipient().waitForVisibility(
							Log.giAutomationShortTO);
					ColombiaRecipients.btnSubmitRecipient().click();
					ColombiaPayments.stSuccessSubmit().waitForVisibility(
							Log.giAutomationNormalTO);
					// A mismatch in the banner text is logged as a failed edit and does not raise
					// an exception.
					if(ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) 
					{
						Log.logScriptInfo("Successful Submit is Present");
						Log.logScriptInfo("Message Displayed: "+ColombiaPayments.stSuccessMessageText().getText());
					}
					else
					{
						Log.errorHandler("Failed to edit recipient");
					}	
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Alphanumeric_11_Digit_GBS_32785", e);
				}
				
				// Rows 14 and 15 are skipped here because scenarios 15 and 16 use them; this
				// scenario reads row 16.
				Log.startTestCase("TC#11 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_SpecialCharacters_1_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 16);
					// The generated name is set on the map before the form is filled, so the form
					// gets it instead of the row's name.
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					// Creating the recipient (without existing recipient)
					ColombiaRecipients.navigateToCreateRecipientPage();
					// The create page is opened and filled without calling createRecipient, so no
					// recipient is saved; only the ID validation is tested.
					ColombiaRecipients.enterRecipientData(hmCreateRecipient);
					// A short pause lets the filled form settle before the invalid ID is entered.
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						// The on-screen error text is kept in a shared static field on
						// ColombiaPayments, and each validation scenario overwrites it.
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// An exact, case-sensitive match against the expected special-characters
						// message, unlike the case-insensitive success check in the edit
						// scenarios.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportSpecialCharaters)) 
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
						// This branch runs when enterInvalidRecipientIDAndContinue returns false.
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_SpecialCharacters_1_Digit_GBS_32785", e);
				}
				
				// Scenario 12 reads row 17 and expects the same special-characters message as
				// scenario 11.
				Log.startTestCase("TC#12 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_1SpecialCharacters_andNumbers_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 17);
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					// Creating the recipient (without existing recipient)
					ColombiaRecipients.navigateToCreateRecipientPage();
					// The form is filled from row 17 on the create page, again without saving a
					// recipient.
					ColombiaRecipients.enterRecipientData(hmCreateRecipient);
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// The same expected constant is shared by scenarios 11 to 14, so all four
						// rows must produce identical error text.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportSpecialCharaters)) 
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
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_1SpecialCharacters_andNumbers_Digit_GBS_32785", e);
				}

				// Scenario 13 reads row 18 and runs the same invalid-ID check on the create page.
				Log.startTestCase("TC#13 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_SpecialCharacters_Alphabets_1_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 18);
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					// Creating the recipient (without existing recipient)
					ColombiaRecipients.navigateToCreateRecipientPage();
					ColombiaRecipients.enterRecipientData(hmCreateRecipient);
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						// The error text is read only after the element becomes visible within the
						// long timeout.
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportSpecialCharaters)) 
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
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_SpecialCharacters_Alphabets_1_Digit_GBS_32785", e);
				}
				
				// Scenario 14 reads row 19, the highest row used by this test.
				Log.startTestCase("TC#14 - CB_Colombia_Create_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_SpecialCharacters_Alphanumerics_1_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 19);
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					// Creating the recipient (without existing recipient)
					ColombiaRecipients.navigateToCreateRecipientPage();
					ColombiaRecipients.enterRecipientData(hmCreateRecipient);
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Any difference in the displayed text, even in spacing, sends this to the
						// failure branch.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportSpecialCharaters)) 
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
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Create_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_SpecialCharacters_Alphanumerics_1_Digit_GBS_32785", e);
				}
				
				// Scenario 15 first creates a valid recipient from row 8, then opens it and enters
				// the invalid ID from row 14 on the edit form.
				Log.startTestCase("TC#15 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Number_10_Digit_GBS_32785");
				try
				{
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 8);
					// The name is set only on the row 8 map; the row 14 map read later is used
					// without a generated name.
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					// After this click the edit form is open for the recipient just created.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					
					// The map is replaced by row 14, so from here on hmCreateRecipient no longer
					// describes the recipient being edited; it supplies only the invalid ID input.
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 14);
					// A short pause before entering the invalid ID on the edit form.
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Scenarios 15 and 16 expect the all-zero passport message, not the
						// special-characters one.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportAllZero)) 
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
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Number_10_Digit_GBS_32785", e);
				}
				
				// Scenario 16 follows scenario 15's flow but takes the invalid ID from row 15.
				Log.startTestCase("TC#16 - CB_Colombia_Edit_ColombiaThirdParty_"
						+ "RecipientIDType_Passport_Number_11_Digit_GBS_32785");
				try
				{	
					// Reading data for recipient from excel sheet
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 8);
					// Another recipient is created from row 8, which adds a further record with
					// row 8's ID to those made by scenarios 2 and 15.
					ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
					hmCreateRecipient.put(ColombiaPayments.sHmName,
							ColombiaPayments.sRecipientName);
					//Creating Recipient
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					// Searching Recipient
					ColombiaRecipients.searchRecipient(hmCreateRecipient);
					// The link lookup by row 8's ID runs while several recipients share that ID.
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).waitForVisibility(
							Log.giAutomationLongTO);
					ColombiaRecipients.lnkRecipientID(
							hmCreateRecipient.get(ColombiaPayments.sHmID)).click();
					
					// Row 15 replaces the map after the edit form is opened, as in scenario 15.
					hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 15);
					Platform.sleep(Log.giAutomationShortTO);
					// Enter invalid recipient ID then the continue button
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)) 
					{
						// Reading the displayed validation error message
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// The same exact-match comparison against the all-zero message as scenario
						// 15.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sPassportAllZero)) 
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
						Log.errorHandler("Error message not displayed");		
					}
				}
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_ColombiaThirdParty_"
							+ "RecipientIDType_Passport_Number_11_Digit_GBS_32785", e);
				}
			}
		catch (Exception e)
			{
				// This catch receives only exceptions not handled by an inner scenario catch.
				// Reaching it means every scenario after the failing step was skipped.
				Log.errorHandler("Error occurred in testGBS_32785_ColomiaThirdParty_PassportValidation", e);
			}
	}

	@After
	public void tearDown() throws Exception
	{
		// JUnit runs this after the test even when the test method throws, so the log is closed in
		// every outcome.
		Log.terminate();
	}
}
