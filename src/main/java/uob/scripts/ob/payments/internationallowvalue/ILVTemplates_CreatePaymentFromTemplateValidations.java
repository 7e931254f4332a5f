package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;

/**
 * Class verifies creation of International Low Value Payment from Templates.
 */
public class ILVTemplates_CreatePaymentFromTemplateValidations {
	// Every test script must include an ArrayList of Strings for bookkeeping
	// of test cases we need to run...
	ArrayList<String> testToExecute = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		// The following is BASE INFORMATION that should be EDITED for each specific 	
		// test case script.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates"
				+ " - Create Payment from Template validations ";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("International Low Value Payment from Template creation "
				+ "Validations.....");
		
		// Initialize the logging routine...
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		// Always start by setting the Test Execution Browser...
		Browser.start();

		// Test Description : Scenario pairs to execute, each must end with
		// a Y to run (Y/N).
		testToExecute.add("Payment Creation Recipient Validation:Payment Account:Y");
		// Scenario text includes commas and spaces. contains compares whole strings, so these must
		// match the sheet exactly.
		testToExecute.add("Payment Creation Validation:Multiple Occurance - Every week, One Recipient,Existing Template:Y");	
		testToExecute.add("Payment Creation Validation:Multiple Occurance -Daily, One Recipient,Existing Template:Y");

	}

	@Test
	public void testCreatePaymentFromTemplates() throws Exception {
		// Test Script Specific Variables...
		String sAutoTempName = "AutoTemp";	
		Map<String, String> hmTempInfo = null;	
		Map<String, String> hmAddRecipient = null;	
		String sTestCaseScen = "No test case scenario available";	
		String sTestCaseDesc = "No test case description available";	
		String sTestCaseName = "No attached test case name";	
		try {
			// Declare base input data file necessary to get input scenarios	
			// from.
				String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";	
				String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";	
				String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";				
			
				int iRecipientRowNum = 0;
				
				String sTEST_FE_FILENAME="SAM_SYSTEM_CONFIGURATION";
				String sTEST_FE_SHEET_NAME="Feature_Enablement";
				String sTEST_COS_FILENAME="ConfigurationCOS";
				String sTEST_COS_SHEETNAME = "COSSettings";
				// These are fixed row indices: row 6 of the feature enablement sheet and row 1 of
				// the COS sheet.
				Map<String, String> hmFEParameters=Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEET_NAME, 6);		
				Map<String, String> hmCOSSettings=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				
				// Step 1 - Variable initialization for traversing through 	
				// the test case line in the data excel file:
				
				int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);

				// Step 2 - Main test case logic. Note that we start j at 1,	
				// so that we can skip header row in the test data excel file. 	
				// Perform all code executions as data driven manner. 			
				// An inner try-catch block encloses all code used to execute 	
				// a test case. In case of exception, it should log the 		
				// exception and continue executing next test case...	

				International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
					
				// One login serves every row. Preconditions are set before it, and no row logs in
				// again.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						
				for (int j=1; j< rowCount; j++){
					// The row is read outside the per-row try. A failure here, or a non-numeric
					// RecipientDataSheetRowNum below, ends all remaining rows through the outer
					// catch.
					hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
				
						// hmAddRecipient is replaced only when this cell has a value. Otherwise
						// the previous row's recipient map and nickname are reused, or null is
						// passed if none was read yet.
						if (hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
							// Get Recipient data
							iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
							hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
									sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
							// Adding unique recipient nick name for each iteration
							hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+ Randomize.genAlpha(1, 61));
						}
						// Description and scenario are updated for every row, whether it runs or
						// not, so the outer catch names the last row read.
						sTestCaseDesc = hmTempInfo.get("TestDescription");
						sTestCaseScen = hmTempInfo.get("TestScenario");
						
						// Run only the scenarios listed in testToExecute.
						if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y"))	{
							// An empty TestCaseName keeps the name from the last row that had one.
							if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
							{
								sTestCaseName = hmTempInfo.get("TestCaseName");
							}
							
							// Try-Catch block for executing the test case logic for the 	
							// test case data in each row of the datasheet	
							// ---------------------------------------------------- 	
							Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j +" - " + sTestCaseScen + " - " + sTestCaseName);
							
							try	{
								// Set Template Name and activation date	
								if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {	
									// A Duplicate scenario, in any letter case, keeps the sheet's
									// TemplateName. Every other scenario gets a random name.
									hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genAlphaNumeric(1, 27));	
								}
								hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));

							   //Navigate and create payment template.
								International_ILV_Templates.navigateToILVTemplate();
								
								// Create International ILV Template
								International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
								International_ILV_Templates.verifySubmitBtnClick();
								// Navigate to Template center
								International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
								// If the Template Center text is absent, both payments below are
								// skipped and the row ends without an exception.
								if(Log.altVerify(true, Browser.textExists("Template Center"),
										"Template Center")) {
									Platform.sleep(Log.giAutomationPause1TO);
									International_ILV_Templates.lnkActionTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
									International_ILV_Templates.lnkActionTemplateCenter().click();
									Platform.sleep(Log.giAutomationPause1TO);
									International_ILV_Templates.lnkCreatePayment().waitForVisibility(Log.giAutomationLongTO);
									// select create payments action link									
									International_ILV_Templates.lnkCreatePayment().click();
									Platform.sleep(Log.giAutomationShortTO);
									// The first payment is created through the Template Center
									// action menu.
									International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,true, true);									

									// The template is searched again so a second payment can be
									// made from it, this time through the checkbox and the Create
									// Payment button.
									Platform.sleep(Log.giAutomationShortTO);
									//Navigate to the template again
									International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
									Platform.sleep(Log.giAutomationShortTO);							
									// If the checkbox does not appear within the long timeout,
									// only the second payment is skipped. The error is logged
									// rather than thrown.
									if(International_ILV_Templates.chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO))
									{											
										// select template checkbox
										International_ILV_Templates.chkSelectTemplate().check();
										// create payment from the selected template	
										International_ILV_Templates.btnCreatePayment().click();												
										// This uses the same data and flags as the first payment,
										// so each selected row makes two payments from one
										// template.
										International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,true, true);				
										
									}
									else{
										Log.errorHandler("'Template Center' checkbox is not available on the screen");
									}			
									
								}
								
							} catch (Exception e) {	
								// if an exception occurs in any of the test case specific code, the errorHandler from Log 
								// will log the error, and the loop continues with the next test case	
								Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j +" - " + sTestCaseScen, e);	
							}		
					}
				}
		} 
			catch (Exception e) {	
				// if exception occurs outside the test case scenarios, then fail the test.	
				Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen +" test case execution. Please see the Log for "	
						+ "debug information.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
