/*
 * Tests the buttons on the approval screen for a pending International Low Value template using
 * two corporate users. After preconditions and a first-user login, each enabled ILVTemplate row
 * creates and submits a template and reads its number from the success message. The first user
 * then logs out, and the second user logs in to find that template by number and open its
 * pending-approval link. The row's ButtonClick is pressed and a return to the Template Center is
 * checked. The finally block logs the first user back in after every enabled row.
 */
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

public class ILVTemplates_PendingApprovalButtonClick {
	
	/**
	 * Enabled cases as description:scenario:Y keys; only sheet rows that build one of these
	 * exactly are run.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	/*
	 * Declare Application Specific data 
	 * */ 
	String sAutoTempName = "AutoTemp";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates for Approval Screen - various button click ";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates for Approval Screen - various button click....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Example: description Template Center Approve Validation with scenario Reject Button
		// Click builds this key.
		testToExecute.add("Template Center Approve Validation:Approve From Link Button Click:Y");
		testToExecute.add("Template Center Approve Validation:Reject Button Click:Y");
		testToExecute.add("Template Center Approve Validation:Cancel Button Click:Y");
	}
	
	@Test
	public void testILVTemplatesPendingApprovalButtonClick() throws Exception {
		
		String sTestCaseScen = "No test case scenario available";
		String sTestCaseDesc = "No test case description available";
		String sTestCaseName = "No attached test case name";
		
		try {	
			
			/**
			 *  Application declarations
			 **/
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE  = "ILVTemplateUOB";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEET_NAME = "Feature_Enablement";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			
			Map<String, String> hmFEParameters =  Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEET_NAME,6);
			// Feature row 6 and COS row 4 are the settings passed to setSAMPreconditions.
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,4);
		
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			// Stays 0, so every template row uses the same recipient sheet row.
			int iRecipientRowNum = 0;
			
			// Set Preconditions
			International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings,UOBSetup.gsUOBCorpFirstUser);
			
			// Login with the first user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Loop through the template data rows
			for ( int j = 1 ; j < rowCount ; j++) {
				
				// Rows 1 through rowCount-1 are read; row 0 is never used as a test row.
				Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);
				Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, 
						sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME,iRecipientRowNum);
				// Gives the added recipient AutoRecip plus a random alphabetic suffix in place of
				// the sheet's name.
				hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip"+ Randomize.genAlpha(1, 61));
				
				sTestCaseDesc = hmTempInfo.get("TestDescription");
				sTestCaseScen = hmTempInfo.get("TestScenario");
				
				// A null description or scenario yields the text null in the key and never
				// matches.
				if(testToExecute.contains(sTestCaseDesc+":"+sTestCaseScen+":"+"Y")) {
				
					if (hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
						sTestCaseName = hmTempInfo.get("TestCaseName");
					} 
					
					Log.startTestCase(sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen + " - " + sTestCaseName);
					
					try{
						
						// None of the enabled scenarios equals Duplicate, so each row run here
						// gets an AutoTemp name with a random alphanumeric suffix.
						if( ! hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
							// Generate unique template Name 
							hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
						}
						// ActivationDate is always regenerated in MM/dd/yyyy form, overriding the
						// sheet.
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
						
						// Navigate to International Low Value Templates 
						International_ILV_Templates.navigateToILVTemplate();
						// Create International Low Value Template
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmAddRecipient);
						// Verify Submit button click
						International_ILV_Templates.verifySubmitBtnClick();
						
						// The number parsed from the success message is what the second user
						// searches for, so creation must succeed first; an earlier exception skips
						// to the catch and then to finally.
						String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
						// Logout from the application
						OBCommon.logoutApp();
						// Login with the second user 
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
						// Search for the created template 
						International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
						
						// Short pause after the search; the pending link is clicked only if it
						// appears within the long timeout, and otherwise the checks below record
						// the missing approval page.
						Platform.sleep(Log.giAutomationShortTO);
						if(International_ILV_Templates.lnkPendingApproval().waitForVisibility(Log.giAutomationLongTO)) {
							International_ILV_Templates.lnkPendingApproval().click();
						}
						Platform.sleep(Log.giAutomationShortTO);
						// These checks log their result without ending the row, so the button step
						// still runs.
						Log.altVerify(true, Browser.textExists("Approve International Low Value Template"), "Approve International Low Value Template");
						Log.altVerify(true, Browser.textExists("Use this page to approve an International Low Value Template."), "Use this page to approve an International Low Value Template.");
						// The Template Center check runs only when a button was clicked, because
						// each listed button is expected to lead back to that screen.
						if (hmTempInfo.get("ButtonClick") != null && !hmTempInfo.get("ButtonClick").isEmpty()) {
							International_ILV_Templates.clickButton(hmTempInfo.get("ButtonClick"));
							Log.altVerify(true, Browser.textExists("Template Center"), "Template Center");
						}
					} catch (Exception e) {
						// Logs the row's failure; finally still runs, so the session is reset to
						// the first user.
						Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+"TC - "+ j +" - " + sTestCaseScen, e);
					} finally {
						// Return to the first user so the next row creates its template as that user
						OBCommon.logoutApp();
						// Runs even after a mid-row failure; an exception thrown here is outside
						// the inner catch and goes to the outer catch, ending the loop.
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					}
				}
			}
		} catch (Exception e) {
			// Catches failures outside the per-row try, such as preconditions, the first login or
			// the session reset, and these stop all remaining rows.
			Log.errorHandler("Error ocurred in "+sTestCaseDesc +" - "+sTestCaseScen +" test case execution. Please see the Log for debug information.", e);
        }
		
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
