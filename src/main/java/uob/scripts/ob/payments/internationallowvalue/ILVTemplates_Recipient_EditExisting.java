/*
 * Runs a data-driven browser test over the template sheet: each row whose description and scenario
 * match an enabled entry in testToExecute creates an international low value template with a
 * recipient, reopens it from the search results, renames the recipient and checks the recipient
 * table. setUp fills the script log fields, loads properties and starts the browser. The test
 * applies SAM preconditions from fixed feature and COS rows, logs in once and then walks the rows.
 * A failure inside one row is logged and the loop moves on, while a failure outside a row ends the
 * loop.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class ILVTemplates_Recipient_EditExisting {
	/**
	 * Entries are "description:scenario:Y" keys matched exactly and case-sensitively by
	 * ArrayList.contains, e.g. TestDescription "Template Recipient Flow" plus TestScenario
	 * "Existing Recipient - Edit Recipient Name" gives the first key below.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "Validate International Low Value Templates - Payment creation validations ";
		Log.gsScriptAuthor       = "Alex Morgan";
		// Dots in the class name become backslashes, so "uob.scripts.X" is appended as
		// "uob\scripts\X".
		Log.gsScriptTestArea     = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template creation Validations.....");

        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
        
        testToExecute.add("Template Recipient Flow:Existing Recipient - Edit Recipient Name:Y");
        testToExecute.add("Template Recipient Flow:Existing Recipient - Edit Bank ID Name:Y");
        testToExecute.add("Template Recipient Flow:Existing Recipient - RecipientAccount Amount- Running Total validation:Y");
            
    }

	@Test
	public void testILVTemplatesRecipientEditExisting() throws Exception {
		String sAutoTempName = "AutoTemp";
        Map<String, String> hmAddRecipient = null;
        String sTestCaseScen  ="No test case scenario available";
        String sTestCaseDesc  ="No test case description available";
        // Only overwritten when a row has a non-empty TestCaseName, so a row without one is logged
        // under the previous row's name.
        String sTestCaseName  ="No attached test case name";
 
		try {	
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE           = "ILVTemplateUOB";
          	String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME     = "ILVTemplate";
          	String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME    = "ILVTempRecipient";			

          	String sTEST_FE_FILENAME     = "SAM_SYSTEM_CONFIGURATION";
    		String sTEST_FE_SHEET_NAME   = "Feature_Enablement";
    		String sTEST_COS_FILENAME    = "ConfigurationCOS";
    		String sTEST_COS_SHEETNAME	 = "COSSettings";
    		int iRecipientRowNum		 = 0;
    		    		
    		// Fixed row indexes into the configuration sheets; the other scripts in this package
    		// read different COS rows.
    		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
	        Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 4);
            
            // Used as an exclusive bound with j starting at 1, so a count of 5 reads rows 1 to 4
            // and row 0 is never read as data.
            int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);     
            
            // Preconditions are set for the same corporate first user who logs in on the next
            // line.
            International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	        for ( int j = 1; j < rowCount; j++ ) {
	        	Map<String, String> hmTempInfo     = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);             	
             	//Get Recipient Info from recipient data sheet
             	if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
            		// A non-numeric value throws NumberFormatException here, outside the per-row
            		// try, so it reaches the outer catch and stops all remaining rows.
            		iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
            		hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
            		// Runs for every row with a recipient row number, even rows that are then
            		// skipped by the testToExecute check.
            		hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
             	}   
             	
             	sTestCaseDesc               	= hmTempInfo.get("TestDescription");
             	sTestCaseScen               	= hmTempInfo.get("TestScenario");            	
             	// A null scenario gives "desc:null:Y", which matches no entry, so TestScenario is
             	// non-null inside this block.
             	if(testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")){   			
             		if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
             			sTestCaseName           		= hmTempInfo.get("TestCaseName");
             		}
        
             		Log.startTestCase(sTestCaseDesc  + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
             		try {               
		             	// Rows with scenario "Duplicate" keep the TemplateName from the sheet;
		             	// every other row gets "AutoTemp" plus a random suffix.
		             	if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
		             		hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genAlphaNumeric(1, 27));
		             	}
		     			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));     
		     			        	
		                International_ILV_Templates.navigateToILVTemplate();
		                International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
		                International_ILV_Templates.verifySubmitBtnClick();
		                // Searches by the name stored in hmTempInfo, so it finds the generated
		                // name rather than the sheet value.
		                International_ILV_Templates.searchILVTemplate(hmTempInfo.get("TemplateName")); 
		                // If the link does not appear within the long timeout, the edit and table
		                // checks are skipped and nothing is recorded as failed here.
		                if(Payments_TemplateCenter.lnkTemplateName(hmTempInfo.get("TemplateName")).waitForVisibility(Log.giAutomationLongTO)) {
		                	Payments_TemplateCenter.lnkTemplateName(hmTempInfo.get("TemplateName")).click();
		                	Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit International Low Value Template");		                            	
		                		
			                hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genNumeric(1, 10));	                
			                International_ILV_Recipients.editRecipientDetails(hmAddRecipient);                
			                Platform.sleep(Log.giAutomationPause1TO);
		                
			               	// Stays 0 when NoOfRecipients is blank or missing.
			               	int noOfRecipients = 0;
			            	if(hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
			            		noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients")); 
			            	}
		
			                // The screen data is stored in a static field of
			                // International_ILV_Templates, and the next call receives only the
			                // count, so this assignment is made first.
			                International_ILV_Templates.hmMultiRecipDataFromScreen = International_ILV_Templates.getRecipientDataFromScreen(noOfRecipients);
			                International_ILV_Templates.verifyRecipientTableData(noOfRecipients);
		                }
		                 
	                        		      
		    		} catch (Exception e) {
	    				// Logs with the row index and lets the loop continue with the next row.
	    				Log.errorHandler("Error ocurred in "  + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e );  
	    			}		    			    				
             	}
	        } //End of looping through template rows
			    			  
	       
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e );  				
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		
	}

}
