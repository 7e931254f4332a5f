/*
 * Creates International Low Value templates from spreadsheet rows, then checks that the matching
 * company activity appears in the SAM audit report. setUp prepares logging, properties and the
 * browser, and fills the row filter. The test applies SAM preconditions and logs in once. For each
 * selected row it creates and submits a template, then passes a fixed audit row to
 * companyActivity. companyActivity adds the date window, company and expected user before
 * validating the detail activity.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.companies.SamCompanyActivity;

public class ILVTemplates_SAMAuditActivityValidation {
	/**
	 * Filter keys in the form TestDescription:TestScenario:Y. A sheet row runs only when its two
	 * columns, joined this way, exactly match an entry, including case.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	/**
	 * Log globals are set before Log.initialize, and the browser starts before any page step. The
	 * single key added here decides which sheet rows the test runs.
	 */
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate International Low Value Templates - SAM Audit Activity validation ";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template creation SAM Audit Activity Validation.....");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		testToExecute.add("Template Creation SAM Audit Activity Report:Validate SAM Audit Activity Validation:Y");
	}
	@Test
	public void testSAMAuditActivityValidation() throws Exception{
		 // These defaults appear in messages when a row lacks the value. sTestCaseName is not
		 // reset per row, so a row with a blank TestCaseName reuses the previous row's name.
		 String sAutoTempName = "AutoTemp", sTestCaseScen = "No test case scenario available", sTestCaseDesc = "No test case description available", sTestCaseName = "No attached test case name";
	try {
		 String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";
    	 String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
    	 String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";			
    	 String sTEST_FE_SHEET_NAME = "Feature_Enablement";
    	 String sTEST_COS_FILENAME = "ConfigurationCOS";
    	 String sTEST_COS_SHEETNAME = "COSSettings";
    	 String sTESTAUDITDATA_FILENAME = "Company";
    	 String sTESTAUDITDATA_SHEETNAME = "Activity";
		
    	 Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
    	 Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
    	 int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
    	 
    	 // Preconditions and login run once, before the loop, so every selected row runs in the
    	 // same session as the first corporate user.
    	 International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
    	 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    	
    	 // Starts at row 1, skipping row 0, and stops before rowCount.
    	 for(int j = 1; j < rowCount; j++)
   		 { 
    		 Map<String, String> hmTempInfo = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
    		 sTestCaseDesc = hmTempInfo.get("TestDescription"); 
       		 sTestCaseScen = hmTempInfo.get("TestScenario");		        	
       		 // For example, a row with description "Template Creation SAM Audit Activity Report"
       		 // and scenario "Validate SAM Audit Activity Validation" builds exactly the key added
       		 // in setUp and runs; any other pair is skipped.
       		 if(testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y"))
       		 {
    		    if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
    		    {
    			   sTestCaseName = hmTempInfo.get("TestCaseName");
    		    }
    		
    	     	Log.startTestCase(sTestCaseDesc + " - " + "TC - " + j+ " - " + sTestCaseScen+" - " + sTestCaseName);
    		 
    		 // This catch logs a failing row and lets the loop continue with the next row.
    		 try{
					// Duplicate rows keep the sheet's TemplateName. Every other row gets AutoTemp
					// plus a random alphanumeric suffix, so each run submits a new name.
					if (!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")){						
						hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
					}	    					
	    			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
	    			International_ILV_Templates.navigateToILVTemplate();
					International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, null);
					International_ILV_Templates.verifySubmitBtnClick();
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	    			// Expected audit values always come from row 9 of the Activity sheet,
	    			// whichever template row is running.
	    			Map<String, String> hmCompanyActivity = Excel.getXlsRowContentAsMap(sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 9);
	    			companyActivity(hmCompanyActivity);
    		   }catch(Exception e)
			   {
				Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);
			   }
   		
       	   }
       	}
	}
	catch(Exception e)
	{
		Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
	}
 }
	
	public void companyActivity(Map<String, String> hmCompanyActivity){
		try{
			
			// The search window runs from todayPlus(-1, 0, 0) up to today, so an entry made
			// moments earlier falls inside it.
			hmCompanyActivity.put("startDate",DateTime.todayPlus(-1, 0, 0));
			hmCompanyActivity.put("endDate", DateTime.todayPlus(0, 0, 0));
			hmCompanyActivity.put("companyId", UOBSetup.gsUOBCorpId);
			// Appends the corporate user to the comma-separated expected values. For example, an
			// assert of "Create Template" becomes "Create Template," followed by the user id. A
			// missing assert key yields the text null before the comma.
			String sAssert = hmCompanyActivity.get("assert")+","+UOBSetup.gsUOBCorpFirstUser;
			hmCompanyActivity.put("assert", sAssert);
	  		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	  		SamCompanyActivity.validateDetailActivityDetails(hmCompanyActivity);
		}catch(Exception ex){
			Log.errorHandler("Error occurred in companyActivity.", ex);
		}
	}
	/** @throws java.lang.Exception */	
	@After
	public void tearDown() throws Exception{
		// Runs after the test even when it throws, and closes the logging started in setUp.
		Log.terminate();
	}
}
