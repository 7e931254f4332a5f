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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

/*******************************************************************************************************************************
 * Script Description:
 * This script validates the Identity Card validation while creating and editing the Colombia Supplier Template
 *
 * NOTE: As there is a common html tag for all Id Types, we have simply passed each type as 'ID' in the HashMap.
 *******************************************************************************************************************************
 */
public class GBS_32785_SupplierTemplate_IdentityCardValidation extends SeleneseTestBase {

	/**************************************************************************
	 * Before method for test case initialization.
	 **************************************************************************/
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Identity Card Validation while creating Supplier Template";
		Log.gsScriptAuthor = "Jordan Ellis";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, so
		// "uob.scripts.ob.payments.colombia.GBS_32785_SupplierTemplate_IdentityCardValidation"
		// becomes
		// "uob\scripts\ob\payments\colombia\GBS_32785_SupplierTemplate_IdentityCardValidation".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		// The login in the test method reads the corporate ID, user and password fields of
		// UOBSetup, so the properties must be loaded here, before the test runs.
		UOBSetup.loadUOBProperties();
	}

	/***************************************************************************
	 * Test method.
	 **************************************************************************/
	@Test
	public void testOBOCreateTemplate() {
		try {
			SAMCommon.setAdvanceDefaultSettings();

			String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
			String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
			String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
			String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";

			// The first four cases have no catch of their own, so an exception in any of them
			// skips every later case and goes straight to the outer catch.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// test data for test case
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_10Digits_GBS_29212");
			// Row 4 of the Supplier sheet holds the template data and row 1 of the validations
			// sheet the recipient data. Every case reloads its data by row number, so the rows
			// must keep their order in the workbook.
			Map<String, String> hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
					sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 1);

			// Setting the template name as randomly generated
			String sTemplateName = Randomize.genDateBasedRandVal();
			// A date-based name keeps each template distinct across runs, so the later search and
			// name link find the template created here and not an older one.
			hmCreateTemplate.put("TemplateName", sTemplateName);
			// Setting the recipient name as randomly generated as per the ID type
			String sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);

			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_10Digits_GBS_29212");
			// hmCreateTemplate is reused unchanged, so this edit case opens the template named
			// above and adds a second recipient from the same row under a new name.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 1);{
						// Setting the recipient name as randomly generated as per the ID type
						sRecipientName = Randomize.genDateBasedRandVal();
						hmCreateRecipient.put("Name", sRecipientName);

						ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
						ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();
						ColombiaPayments.createNewRecipient(hmCreateRecipient);
						ColombiaTemplate.submitTemplate();
					}

			// Test case to create Supplier template with ID type = IdentityCard with 11 digits
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_11Digits_GBS_29212");
			// Reloading row 4 replaces the map, so the earlier TemplateName is gone and a fresh
			// name is set below before creating.
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
					sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 2);
			// Setting the template name as randomly generated
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			// Setting the recipient name as randomly generated as per the ID type
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);

			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_11Digits_GBS_29212");
			// From here on each case has its own catch, so a failure is logged under that case's
			// name and the run moves on to the next case.
			try {{
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 2);
				// Setting the recipient name as randomly generated as per the ID type
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", sRecipientName);

				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				ColombiaTemplate.submitTemplate();
			}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_11Digits_GBS_29212", e);
			}

			// Test case to create Supplier template with ID type = IdentityCard
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_GBS_29212");
			try{
				// TemplateName is not replaced here, so the map keeps row 4's own value. This case
				// only opens the create page and checks messages, and it never saves a template.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);

				// The ID cell holds several test values separated by commas. String.split keeps
				// any space after a comma as part of the value and drops trailing empty entries.
				// An empty cell yields one empty value. If the map has no "ID" key, get returns
				// null and split throws inside this try.
				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				// The other recipient fields are filled once. The loop below changes only the "ID"
				// entry, so every value is tried on the same form.
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						// The message element is read only after
						// enterInvalidRecipientIDAndContinue returns true. The comparison is
						// exact, so a difference in spacing or case counts as a failed validation.
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				// The close button is looked up only after returning to the top-level document.
				// The next case starts from whatever page this one leaves.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_GBS_29212", e);
			}

			// Test case to create Supplier template with ID type = IdentityCard starting with zero
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_Starting0_GBS_29212");
			try{
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Row 4 must hold at least two comma-separated IDs. The first is checked against
				// the 10-digit starting-zero message and the second against the 11-digit one. With
				// fewer values the index throws, and the rest of this case, including closing the
				// overlay, is skipped.
				hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[0]);
				// Logic to verify the error message
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
					}else {
						Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}

				hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[1]);
				// Logic to verify the error message
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
					}else {
						Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_Starting0_GBS_29212", e);
			}

			// Test case to create Supplier template with ID type = IdentityCard with 10 digits i.e 1000000000
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_1000000000_GBS_29212");
			try{
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Every value in row 5 is expected to produce the same text as a 10-digit
						// ID starting with zero.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_1000000000_GBS_29212", e);
			}

			// Test case to create Supplier template with ID type = IdentityCard and Alphanumeric characters are passed
			Log.startTestCase("CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212");
			try{
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Every value in row 6 is expected to produce the alphanumeric message,
						// whatever its length.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Create_SupplierTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212", e);
			}

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_GBS_29212");
			try {{
				// This case creates and saves a fresh template with the recipient from row 1, then
				// opens it for editing. The IDs from row 3 are therefore checked on an existing
				// template rather than on the create page.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME,
						sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 4);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);

				// Setting the template name as randomly generated
				sTemplateName = Randomize.genDateBasedRandVal();
				// The three edit cases that follow search for the template named here and do not
				// create one of their own.
				hmCreateTemplate.put("TemplateName", sTemplateName);
				// Setting the recipient name as randomly generated as per the ID type
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", sRecipientName);

				ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				// Row 3 is the same data used by the create case, and it is expected to give the
				// same length message.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_GBS_29212", e);
			}

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_Starting0_GBS_29212");
			try {
				// This depends on the previous case having saved the template named in
				// hmCreateTemplate, so these edit cases must stay after it.
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				//  split Id's into different component with comma seperator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				// The same two-value rule as the matching create case applies: index 0 expects the
				// 10-digit message and index 1 the 11-digit message.
				hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[0]);
				// Logic to verify the error message
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
					}else {
						Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}

				hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[1]);
				// Logic to verify the error message
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)) {
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
					}else {
						Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				} else {
					Log.errorHandler("Error message not displayed");
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_Starting0_GBS_29212", e);
			}

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_1000000000_GBS_29212");
			try {
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);

				// This uses the same row and the same expected message as the 1000000000 create
				// case.
				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				// split Id's into different component with comma separator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_1000000000_GBS_29212", e);
			}

			// Test case to Edit the Supplier template with Invalid Id card number
			Log.startTestCase("CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212");
			try {
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);

				ColombiaPayments.sBenTestData = hmCreateRecipient.get("ID");
				// split Id's into different component with comma separator
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");
				// Setting the recipient name as randomly generated as per the ID type
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put("Name", ColombiaPayments.sRecipientName);

				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// Loop to pass all the different type of ID type's to application for validation
				for(int i = 0; i < ColombiaPayments.sSplitedTestData.length; i++){
					// generated test data is added in to the map
					hmCreateRecipient.put("ID", ColombiaPayments.sSplitedTestData[i]);
					// Logic to verify the error message
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)) {
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: " + ColombiaPayments.sErrorMessageText);
						}else {
							Log.logScriptInfo("Invalid error message displayed: " + ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in test case : CB_Colombia_Edit_SupplierTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_29212", e);

			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in GBS_32785_SupplierTemplate_IdentityCardValidation", e);
		}
	}

	/**************************************************************************
	 * Test Script after method to close off test script log.
	 **************************************************************************/
	@After
	public void tearDown() throws Exception {

		// JUnit runs this after the test even when the test fails, closing the log opened in
		// setUp.
		Log.terminate();
	}
}
