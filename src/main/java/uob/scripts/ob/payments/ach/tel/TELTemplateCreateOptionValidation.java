package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Runs eight TEL template cases in order inside one JUnit test, sharing one login and one set of
 * test data maps.
 */
public class TELTemplateCreateOptionValidation {

	@BeforeClass
	public static void setUp() throws Exception {

		// Index 1 of the stack trace is the frame of setUp itself, so this yields this class's
		// fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates advance bank search for recipient and Save incomplete functionality";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a folder path under the project, for example
		// "uob.scripts.ob.payments.ach.tel.TELTemplateCreateOptionValidation" becomes
		// "uob\scripts\ob\payments\ach\tel\TELTemplateCreateOptionValidation".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// The script name, description, author and test area are set first so they are in place
		// when logging starts.
		Log.initialize();
		Log.logBanner("Setup for advance bank search for recipient and Save incomplete functionality");
		Browser.start();
		// The properties are loaded after the browser starts; the corporate ID, user and password
		// used at login come from UOBSetup.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testTELTemplateCreateOptionValidation() {
		
		//Set Advance Values
		SAMCommon.setAdvanceDefaultSettings();
		
		// Testdata sheet tab names
		String sTESTDATA_FILENAME = "CreateTemplateTEL";
		// These tab names must match the tabs in the CreateTemplateTEL workbook exactly, or the
		// row lookups below cannot find their data.
		String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
		String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
		String sTESTDATA_BANK_SHEETNAME = "Bank Details";
		
		//Description
		String sTestDescription = "TEL Template: ";
		
		// Test Data declaration
		Map<String, String> hmCreateRecipient =null;
		// The maps are shared by every case below. Each case puts new template names, recipient
		// IDs and recipient names into them, so it does not reuse the previous case's values.
		Map<String, String> hmCreateTELTemplate = null;
		Map<String, String> hmBankDetails = null;
		
		// A failure while loading data or logging in is caught by the outer handler and skips all
		// cases. Each case has its own try, so a failure there is logged and the next case still
		// runs.
		try {
			
			//Load Data
			// Load TEL template, recipient and bank data from Excel
			hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
			// Only row "1" of each sheet is read. The cases later use the keys AccountType,
			// AccountNumber, TransferAmount, BankCity, BankId, BankNameWildCard and BankName.
			hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			hmBankDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_BANK_SHEETNAME, "1");
			
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Each startTestCase call opens a new section in the log, so later errors are reported
			// under the case that raised them.
			Log.startTestCase(sTestDescription + "TC#1_1148069 - 3.7R3_I1_TEL_AdvBankSearch_BankCity_Create");

			try {
				
				// Every case gets a fresh template name so that repeated runs and later cases do
				// not collide with templates that already exist.
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				// This must run after the template name is set above, because it enters the name
				// from the map.
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);

				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				// The fixed pause gives the recipient dialog time to open before the frame switch.
				// Without it the switch can happen before the frame exists.
				Platform.sleep(Log.giAutomationNormalTO);

				// Switch to the frame content
				OBCommon.switchToframe();
								
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				
			    // Recipient details are filled in before the bank search is opened.
			    UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
			    UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
		
			    //Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				// Every toggleFrames call follows a click that changes the dialog content. The
				// element lookups after each one depend on it, so a toggle cannot be moved or
				// dropped on its own.
				OBCommon.toggleFrames();

				//Enter Bank City 
				UOBAchRecipient.tfBankCity().waitForVisibility(Log.giAutomationNormalTO);

				// The city from the Bank Details sheet is used as the search input and again as
				// the expected result below.
				UOBAchRecipient.tfBankCity().setText(hmBankDetails.get("BankCity"));
				
				//Click on "search bank" button
				UOBAchRecipient.btnSearchBank().click();
				
				// The unique city values are copied into a list so the first one can be read by
				// index. The check passes only when exactly one distinct city comes back and it
				// equals the input. An empty result or a second city fails.
				OBCommon.toggleFrames();

				//Verify search results for City search
				List<String> lstValues = new ArrayList<>(UOBTable.getAllUniqueColValuesFrameContent(UOBAchPayments.sBankListTableId, UOBAchRecipient.sRecipientBankCityColumnName));

				//If unique values is 1 and it matches with hmBankDetails.get("BankCity")
				if(lstValues.size()==1 && lstValues.get(0).equals(hmBankDetails.get("BankCity")))
					Log.logScriptInfo("Search Results are matching with City Search");
				else
			    	Log.errorHandler("City search not working correctly");
				
				//Select bank from the search results
				UOBAchRecipient.btnSelectBankNew().click();//Step 4:
				OBCommon.toggleFrames();
				
				// Confirms that the chosen bank's city now appears on the recipient form.
				Browser.validateTextExists(hmBankDetails.get("BankCity"), Log.giAutomationNormalTO);
								
				//clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				// Preview must come before Submit, since the Submit button only shows on the
				// preview page.
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				// The amount and template buttons are on the main page, not in the recipient
				// frame, so focus returns to the default content first.
				OBCommon.switchToDefaultContent();

				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				// The template follows the same two steps: preview, then submit.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				// The case name is repeated here so the error is logged against the right case.
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_1148069 - 3.7R3_I1_TEL_AdvBankSearch_BankCity_Create", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#2_1148070 - 3.7R3_I1_TEL_AdvBankSearch_BankID_Create");

			try {
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				
				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				// Switch to the frame content
				OBCommon.switchToframe();
				
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				
				UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
				UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
				
				//Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				OBCommon.toggleFrames();

				//Enter Bank ID
				UOBAchRecipient.tfBankCity().waitForVisibility(Log.giAutomationNormalTO);

				// This case searches by bank ID instead of city. The returned ID column must hold
				// a single value equal to the input.
				UOBAchRecipient.tfBankId().setText(hmBankDetails.get("BankId"));
				
				//Click on "search bank" button
				UOBAchRecipient.btnSearchBank().click();
				
				OBCommon.toggleFrames();

				//Verify search results for ID search
				List<String> lstValues = new ArrayList<>(UOBTable.getAllUniqueColValuesFrameContent(UOBAchPayments.sBankListTableId, UOBAchRecipient.sRecipientBankIdColumnName));

				//If unique values is 1 and it matches with hmBankDetails.get("BankId")
				if(lstValues.size()==1 && lstValues.get(0).equals(hmBankDetails.get("BankId")))
					Log.logScriptInfo("Search Results are matching with ID Search");
				else
			    	Log.errorHandler("ID search showing Incorrect Results");
				
				//Select bank from the search results
				UOBAchRecipient.btnSelectBankNew().click();//Step 4:
				OBCommon.toggleFrames();
				
				Browser.validateTextExists(hmBankDetails.get("BankId"), Log.giAutomationNormalTO);
				
			   //clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();

				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#2_1148070 - 3.7R3_I1_TEL_AdvBankSearch_BankID_Create", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#3_1148071 - 3.7R3_I1_TEL_AdvBankSearch_WildCard_BankName_Create");

			try {
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				
				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				// Switch to the frame content
				OBCommon.switchToframe();
				
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				
				UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
				UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
				
				//Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				// In this case the search uses a wildcard bank name.
				OBCommon.toggleFrames();

				//Enter wildcard Bank Name
				UOBAchRecipient.tfBankName().waitForVisibility(Log.giAutomationNormalTO);

				UOBAchRecipient.tfBankName().setText(hmBankDetails.get("BankNameWildCard"));
				
				//Click on "search bank" button
				UOBAchRecipient.btnSearchBank().click();
				
				OBCommon.toggleFrames();

				//Verify search results for Bank Name search
				List<String> lstValues = UOBTable.getAllColValuesFrameContent(UOBAchPayments.sBankListTableId, UOBAchRecipient.sRecipientBankNameColumnName);

				//Every result should contain the wildcard text without its last character
				String sWildcardBank = hmBankDetails.get("BankNameWildCard").substring(0,hmBankDetails.get("BankNameWildCard").length()-1);
				
				// The last character of the wildcard text is dropped before matching. For example,
				// "ABC*" gives "ABC", and every bank name returned must contain "ABC". An empty
				// wildcard value makes substring throw, and a missing one throws a null pointer
				// exception. Both are caught by this case's handler.
				for(String sBank:lstValues){
					if(!sBank.contains(sWildcardBank))
						Log.errorHandler("Bank search not working correctly");
				}
					Log.logScriptInfo("Search Results are matching with Bank Search");
				
				// A wildcard search can return several banks, so the bank is picked by its ID
				// rather than as the first row. The BankId and BankName rows in the sheet must
				// refer to the same bank, and that bank must be among the wildcard results.
				UOBAchRecipient.btnSelectBankRelative(hmBankDetails.get("BankId")).click();//Step 4:
				OBCommon.toggleFrames();
				
				Browser.validateTextExists(hmBankDetails.get("BankName"), Log.giAutomationNormalTO);
				
				//clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();

				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#3_1148071 - 3.7R3_I1_TEL_AdvBankSearch_WildCard_BankName_Create", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#4_1148105 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_ID_Blank");

			try {
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				
				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				// Switch to the frame content
				OBCommon.switchToframe();
				
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				
				// The recipient ID is left blank on purpose so that Preview raises the blank ID
				// message. The ID is entered only after that message is checked.
				UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
				
				//Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				// The full bank list is used with no search criteria, and its first select button
				// is taken.
				OBCommon.toggleFrames();
				
				//Select Bank
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSelectBankNew().click();
				OBCommon.toggleFrames();
				
				//Check the Save to MasterList Check
				UOBAchRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.chkSaveToMasterList().click();
				
				//Check the TEL Payment Check
				if(UOBAchRecipient.chkTELPaymentType().exists(Log.giAutomationNormalTO))
					UOBAchRecipient.chkTELPaymentType().check();
				
				//clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				
				//Step 3: Verify the blank Recipient ID validation message
				Browser.validateTextExists(UOBAchRecipient.sBlankRecipientIdValidationMessage, Log.giAutomationNormalTO);
				
				//Step 4: Enter a valid Recipient ID
				UOBAchRecipient.tfRecipientId().waitForVisibility(Log.giAutomationNormalTO);
				// The same generated ID is entered after the validation message, and the recipient
				// is then previewed again.
				UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				
				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#4_1148105 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_ID_Blank", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#5_1148106 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_Name_Blank");

			try {
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				
				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				// Switch to the frame content
				OBCommon.switchToframe();
				
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientId().waitForVisibility(Log.giAutomationMedTO);
				
				// The recipient name is left blank here to trigger the blank name message. For the
				// same reason the wait above is on the ID field, not the name field.
				UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
				
				//Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				OBCommon.toggleFrames();
				
				//Select Bank
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSelectBankNew().click();
				OBCommon.toggleFrames();
				
				//Check the Save to MasterList Check
				UOBAchRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.chkSaveToMasterList().click();
				
				//Check the TEL Payment Check
				if(UOBAchRecipient.chkTELPaymentType().exists(Log.giAutomationNormalTO))
					UOBAchRecipient.chkTELPaymentType().check();
				
				//clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				
				//Step 3: Verify the blank Recipient Name validation message
				Browser.validateTextExists(UOBAchRecipient.sBlankRecipientNameValidationMessage, Log.giAutomationNormalTO);
				
				//Step 4: Enter a valid Recipient Name
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
				// The name is entered only after the validation message is verified.
				UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
				
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				
				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#5_1148106 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_Name_Blank", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#6_1148107 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_Payments_Disp");

			try {
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				String sRecipientId = "Rid" + Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientId", sRecipientId);
				
				String sRecipientName = "Rname" +  Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("RecipientName", sRecipientName);
					
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				
				// Wait for Create Recipient button
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				
				//Step 1: Click on Create Recipient button
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				// Switch to the frame content
				OBCommon.switchToframe();
				
				//Step 2: Recipient creation page should be displayed
				UOBAchRecipient.tfRecipientId().waitForVisibility(Log.giAutomationMedTO);
				
				UOBAchRecipient.tfRecipientName().setText(hmCreateRecipient.get("RecipientName"));
				UOBAchRecipient.tfRecipientId().setText(hmCreateRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().selectByLabel(hmCreateRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmCreateRecipient.get("AccountNumber"));
				
				//Click on Search bank button
				UOBAchRecipient.btnFullBankList().click();
				
				OBCommon.toggleFrames();
				
				//Select Bank
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSelectBankNew().click();
				OBCommon.toggleFrames();
				
				//Check the Save to MasterList Check
				UOBAchRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.chkSaveToMasterList().click();
				
				//Verify the Payment Types checkboxes are present
				if(UOBAchRecipient.chkTELPaymentType().exists(Log.giAutomationNormalTO))
					Log.logScriptInfo("'TEL - Telephone-Initiated Entry' checkbox is present for 'Payment Types'");
				else
					Log.errorHandler("'TEL - Telephone-Initiated Entry' checkbox is not present for 'Payment Types'");
				
				// Each payment type is checked on its own. A missing checkbox logs an error but
				// does not stop the remaining checks.
				if(UOBAchRecipient.chkPPDPaymentType().exists(Log.giAutomationNormalTO))
					Log.logScriptInfo("'PPD - Prearranged Payment and Deposit' checkbox is present for 'Payment Types'");
				else
					Log.errorHandler("'PPD - Prearranged Payment and Deposit' checkbox is not present for 'Payment Types'");
				
				if(UOBAchRecipient.chkRCKPaymentType().exists(Log.giAutomationNormalTO))
					Log.logScriptInfo("'RCK - Re-presented Check Entry' checkbox is present for 'Payment Types'");
				else
					Log.errorHandler("'RCK - Re-presented Check Entry' checkbox is not present for 'Payment Types'");
				
				if(UOBAchRecipient.chkWEBPaymentType().exists(Log.giAutomationNormalTO))
					Log.logScriptInfo("'WEB - Internet-Initiated Entry' checkbox is present for 'Payment Types'");
				else
					Log.errorHandler("'WEB - Internet-Initiated Entry' checkbox is not present for 'Payment Types'");
				
				// TEL is checked here without an exists guard. If the box is absent, the failure
				// goes to this case's catch.
				UOBAchRecipient.chkTELPaymentType().check();
				
				//clicking on Preview button for creating recipient
				UOBAchRecipient.btnPreviewRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnPreviewRecipient().click();
				
				OBCommon.toggleFrames();
				//clicking on Submit button
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				
				//Switching to default Frame
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				
				//Enter Transfer Amount
				UOBAchPayments.tfAmountArray().setText(hmCreateRecipient.get("TransferAmount"));
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				OBCommon.verifySuccessfulSubmit();
			    
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#6_1148107 - 3.7R3_I1_TEL_Template_UI_P_Create_ThirdParty_Recipient_Payments_Disp", e);
			}
			
			Log.startTestCase(sTestDescription + "TC#7_1148087 - 3.7R3_I1_TEL_PartialSave_UI_P_Create_Template");

			try {
				
				// A single-item array is built because selectRecipientById takes an array of IDs.
				String []createdRecipients = new String[1];
				
				hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
				
				//Recipient Details
				hmCreateRecipient.put("RecipientId", "Rid" + DateTime.genDateBasedRandVal());
				hmCreateRecipient.put("RecipientName", "Rname" + DateTime.genDateBasedRandVal());
				
				// The ID is kept so the same recipient can be picked from the existing list later.
				createdRecipients[0] = hmCreateRecipient.get("RecipientId");
				
				// Here the recipient is created first through the helper, so the template selects
				// an existing recipient instead of creating one in the dialog.
				UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
				
				//Navigate to Template Page
				UOBAchPayments.navigateToTELTemplate();
				UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
				// Select Existing opens the recipient picker that selectRecipientById works on.
				UOBAchPayments.btnSelctExisting().click();
				
				UOBAchRecipient.selectRecipientById(createdRecipients);
				
				//Click on save incomplete
				UOBAchPayments.btnSaveIncomplete().click();
				
				//Verify Success Message
				OBCommon.verifySuccessfulSubmit();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#7_1148087 - 3.7R3_I1_TEL_PartialSave_UI_P_Create_Template", e);
			}

			// This case opens the template saved as incomplete in the previous case. It finds that
			// template by the BatchTemplateName that case last put into the map, so it must run
			// right after it.
			Log.startTestCase(sTestDescription + "TC#8_1148068 - 3.7R3_I1_TEL__PartialSave_UI_P_Modify_Template_Approved");

			try {
				
				//Navigate to Template Center
				UOBAchPayments.navigateToTemplateCenter();
				
				UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
				// The search uses the stored template name, so the exact value generated for the
				// previous case must be entered.
				UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
				UOBAchPayments.btnTemplateSearch().click();
				
				UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
				// The link is looked up a second time for the click, after the wait has confirmed
				// the search result is there.
				UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();
				
				// Wait for the template page to load
				UOBAchPayments.tfBatchTemplateName().waitForVisibility(Log.giAutomationNormalTO);
				
				//Preview Template
				UOBAchPayments.btnPreviewPaymnt().click();
				// Submitting the template from preview completes the template that was saved as
				// incomplete.
				UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnSubmitTemplateNew().click();
				
				// Verify Success message
				OBCommon.verifySuccessfulSubmit();	    
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "TC#8_1148068 - 3.7R3_I1_TEL__PartialSave_UI_P_Modify_Template_Approved", e);
			}
		} catch (Exception e) {
			// This is reached only when data loading or login fails, because every case handles
			// its own errors.
			Log.errorHandler("Error occurred in testTELTemplateAdvanceBankSearchForRecipient", e);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log once all cases have run.
		Log.terminate();
	}

}
