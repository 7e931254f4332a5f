/*
 * Runs a browser test of the recipient filter inside a TEL template, first by recipient id and
 * then by account number. setUp and tearDown prepare and close the shared Log and browser around
 * the single test. The test resets the advanced ACH defaults, logs in as the first user and
 * creates three recipients from spreadsheet rows 1 to 3. Each of the two test cases builds a new
 * TEL template with all three recipients, applies matching and non-matching filters, submits the
 * template, reopens it from the template center and repeats the filters on the saved copy. Each
 * case has its own try, so a failure in the first still lets the second run.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

public class TELTemplateRecipientFilterValidation {
	
	@BeforeClass
	public static void setUp() throws Exception {
		
		// Element 1 of the stack trace is setUp's own frame, which gives this class's fully
		// qualified name; that name is then turned into a backslash-separated folder path under
		// the project.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates the filter options for recipients added in the TEL template.";
		Log.gsScriptAuthor = "Jordan Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		Log.logBanner("Setup for validating the filter options for recipients added in the TEL template.");
		Browser.start();
		UOBSetup.loadUOBProperties();
}
	
	@Test
    public void testTELTemplateRecipientFilterValidation() {
		
		// Called before the try, so an exception from it is not caught here and reaches JUnit
		// directly.
		SAMCommon.setAdvanceDefaultSettings();
		
		String sTESTDATA_FILENAME  		= "CreateTemplateTEL";
		String sTESTDATA_TEMPLATE_SHEETNAME = "Create Template";
		String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
		String sTestDescription = "TEL Template: ";
		
		try{
			// Login and recipient creation share the outer try, so a failure there skips both test
			// cases and is logged under the method name.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateTELTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TEMPLATE_SHEETNAME, "1");
			
				// Create 3 recipients.
			String[] createdRecipientIds = new String[3];
			// Three recipients are built from sheet rows 1 to 3, and their ids are collected in
			// order for selectRecipientById.
			for (int iCounter = 0; iCounter < 3; iCounter++)
			{
			String sRowCount = Integer.toString(iCounter + 1);
			Map<String, String> hmCreateRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, sRowCount);
			// The row number goes into both the id and the name, so the three values differ even
			// if the date-based suffix repeats within the loop; row 2, for example, gives an id of
			// Rid2 followed by the suffix.
			hmCreateRecipient.put("RecipientId", "Rid" + sRowCount + DateTime.genDateBasedRandVal());
			hmCreateRecipient.put("RecipientName","Rname" + sRowCount + DateTime.genDateBasedRandVal());
			createdRecipientIds[iCounter] = hmCreateRecipient.get("RecipientId");
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
				
			}
				// Each test case has its own try, so a failure in the recipient-id case still lets
				// the account-number case run.
				Log.startTestCase("TEL Template: TC#1_1148099 - 3.7R3_I1_TEL_Template_UI_P_Create_Filter_RecipientID");
				
				try{
					// Create a TEL Template with 3 recipient
					hmCreateTELTemplate.put("BatchTemplateName","TEL" + Randomize.genDateBasedRandVal());
					// Every case puts a new template name on the shared map, so the two templates
					// differ only in name.
					UOBAchPayments.navigateToTELTemplate();
					UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
					UOBAchPayments.btnSelctExisting().click();
					UOBAchRecipient.selectRecipientById(createdRecipientIds);
					// Recipient 1 is the filter target, and recipients 2 and 3 must be hidden
					// while the filter is applied.
					String sSelectedRecipient1 = createdRecipientIds[0];					//Recipient which will match with the filter.
					String sSelectedRecipient2 = createdRecipientIds[1];
					String sSelectedRecipient3 = createdRecipientIds[2];
					String sRandomRecipientId;												//Recepient Id which won't match with any recipient ID.
					
					//Filter by Recipient ID.
					
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sSelectedRecipient1);	//Filter by recipient-1.
					// The third argument is true where the text should be on the page and false
					// where the filter should have hidden it.
					Browser.validateTextExists(sSelectedRecipient1, 0, true);
					Browser.validateTextExists(sSelectedRecipient2, 0, false);
					Browser.validateTextExists(sSelectedRecipient3, 0, false);
					// Regenerates until the value matches none of the three ids, ignoring case, so
					// that filtering by it must return no rows.
					do {
						sRandomRecipientId = "Rid" + Randomize.genDateBasedRandVal();
					} while(sRandomRecipientId.equalsIgnoreCase(sSelectedRecipient1) || 
							sRandomRecipientId.equalsIgnoreCase(sSelectedRecipient2) || 
							sRandomRecipientId.equalsIgnoreCase(sSelectedRecipient3));
					    UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sRandomRecipientId);
					Browser.validateTextExists(UOBAchPayments.sNoSearchResultsReturned, 0, true);
					
					//Preview and observe the changes after submission.
					
					UOBAchPayments.btnPreviewPaymnt().click();
					// After preview, the template is submitted, found again by name in the
					// template center and opened, so the same filters are rechecked on the saved
					// template.
					UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.btnSubmitTemplateNew().click();
					OBCommon.verifySuccessfulSubmit();
					UOBAchPayments.navigateToTemplateCenter();
					UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationNormalTO);
					UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
					UOBAchPayments.btnTemplateSearch().click();
					UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();
					// Waiting for the template name label makes sure the saved template's page has
					// loaded before filtering.
					UOBAchPayments.lbTemplateName().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sSelectedRecipient1);
					Browser.validateTextExists(sSelectedRecipient1, 0, true);					//Filter by recipient-1
					Browser.validateTextExists(sSelectedRecipient2, 0, false);
					
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sSelectedRecipient2);  //Filter by recipient-2.
					Browser.validateTextExists(sSelectedRecipient1, 0, false);
					Browser.validateTextExists(sSelectedRecipient2, 0, true);
					
					// Reuses the non-matching id generated before submission, which is still
					// assigned from the do-while loop.
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sRandomRecipientId);  //Filter by Recipient Id which doesn't match with any recipient.
					Browser.validateTextExists(UOBAchPayments.sNoSearchResultsReturned, 0, true);
				} catch(Exception e) 
					{Log.errorHandler("Error occurred in " + sTestDescription + "TC#1_1148099 - 3.7R3_I1_TEL_Template_UI_P_Create_Filter_RecipientID", e);
					}
						
				
				Log.startTestCase("TEL Template: TC#2_1148098 - 3.7R3_I1_TEL_Template_UI_P_Create_Filter_Account");
				
				try{
					// Create a TEL Template with 3 recipient
					hmCreateTELTemplate.put("BatchTemplateName", "TEL" + Randomize.genDateBasedRandVal());
					UOBAchPayments.navigateToTELTemplate();
					UOBAchPayments.enterMandatoryFieldsForTELTemplate(hmCreateTELTemplate);
					UOBAchPayments.btnSelctExisting().click();
					UOBAchRecipient.selectRecipientById(createdRecipientIds);
					// Column 3 of the recipient table holds each selected recipient's account, and
					// only the text before the first line break is kept, so a cell holding 12345,
					// a newline and more text gives 12345.
					List<String> selectedAccountNumbers = UOBTable.getColValuesFromTable(UOBAchPayments.sRecipientTableId, 3);
					// Each cell must contain a line break, because indexOf returns -1 otherwise
					// and substring then throws, which this test case's catch handles; the list
					// must also hold at least three rows.
					String sAccountNumber1 = selectedAccountNumbers.get(0).substring(0, selectedAccountNumbers.get(0).indexOf('\n'));
					String sAccountNumber2 = selectedAccountNumbers.get(1).substring(0, selectedAccountNumbers.get(1).indexOf('\n'));
					String sAccountNumber3 = selectedAccountNumbers.get(2).substring(0, selectedAccountNumbers.get(2).indexOf('\n'));    
					String sRandomAccountNumber;												//Account Number which won't match with any account number.
					String sWildCardAccountNumber;
					
					//Filter by Account Number
					
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sAccountNumber1);
					Browser.validateTextExists(sAccountNumber1, 0, true);
					Browser.validateTextExists(sAccountNumber2, 0, false);
					Browser.validateTextExists(sAccountNumber3, 0, false);
					// The wildcard keeps the first two characters of account 1, so 1234567890
					// becomes 12*. The checks below expect it to match accounts 1 and 2 but not 3,
					// which depends on the account numbers in the sheet rows.
					sWildCardAccountNumber = sAccountNumber1.substring(0, 2)+ "*" ;
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sWildCardAccountNumber);
					Browser.validateTextExists(sAccountNumber1, 0, true);
					Browser.validateTextExists(sAccountNumber2, 0, true);
					Browser.validateTextExists(sAccountNumber3, 0, false);
					
					do {
						// Unlike the id case there is no prefix, so the raw date-based value is
						// compared with all three account numbers, ignoring case, until it differs
						// from each.
						sRandomAccountNumber = Randomize.genDateBasedRandVal();
					} while(sRandomAccountNumber.equalsIgnoreCase(sAccountNumber1) || 
							sRandomAccountNumber.equalsIgnoreCase(sAccountNumber2) || 
							sRandomAccountNumber.equalsIgnoreCase(sAccountNumber3));
				
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sRandomAccountNumber);
					Browser.validateTextExists(UOBAchPayments.sNoSearchResultsReturned, 0, true);
					
					//Preview and observe the changes after submission.
					
					UOBAchPayments.btnPreviewPaymnt().click();
					UOBAchPayments.btnSubmitTemplateNew().waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.btnSubmitTemplateNew().click();
					OBCommon.verifySuccessfulSubmit();
					UOBAchPayments.navigateToTemplateCenter();
					UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationNormalTO);
					UOBAchPayments.tfTemplateNameSearch().setText(hmCreateTELTemplate.get("BatchTemplateName"));
					UOBAchPayments.btnTemplateSearch().click();
					UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).waitForVisibility(Log.giAutomationNormalTO);
					UOBAchPayments.lnkTemplateNameByText(hmCreateTELTemplate.get("BatchTemplateName")).click();
					UOBAchPayments.lbTemplateName().waitForVisibility(Log.giAutomationNormalTO);
					// The same three filters (exact, wildcard and non-matching) are repeated on
					// the reopened template with the same expected visibility.
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sAccountNumber1);
					Browser.validateTextExists(sAccountNumber1, 0, true);					//Filter by Account 1
					Browser.validateTextExists(sAccountNumber2, 0, false);
					Browser.validateTextExists(sAccountNumber3, 0, false);
					
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sWildCardAccountNumber);
					Browser.validateTextExists(sAccountNumber1, 0, true);
					Browser.validateTextExists(sAccountNumber2, 0, true);
					Browser.validateTextExists(sAccountNumber3, 0, false);
					
					UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sAccountNumberFilterOption, sRandomAccountNumber);  //Filter by Account Number which doesn't match with any recipient.
					Browser.validateTextExists(UOBAchPayments.sNoSearchResultsReturned, 0, true);
					
				} catch(Exception e) 
				{Log.errorHandler("Error occurred in " + sTestDescription + "TC#2_1148098 - 3.7R3_I1_TEL_Template_UI_P_Create_Filter_Account", e);
				}
	} catch(Exception e) 
	{Log.errorHandler("Error occurred in " + "testTELTemplateRecipientFilterValidation.", e);
	}
  }
	
	/**
	 * Runs once after the test and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		
		Log.terminate();
		
	}
		
}
