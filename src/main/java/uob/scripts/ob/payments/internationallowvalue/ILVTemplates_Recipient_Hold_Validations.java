/*
 * Runs a data-driven browser test that, for each template row matching the single enabled key,
 * creates an international low value template with a recipient and checks the preview screen
 * against the row data. Setup and the row walk follow the same pattern as the other template
 * scripts, with COS settings taken from row 1. Unlike the edit script, the recipient map is
 * reloaded from the recipient sheet for every row. A finally block logs out of OB and restores
 * full entitlement to the corporate user even when the test fails.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.personnel.SAMUser;

public class ILVTemplates_Recipient_Hold_Validations {
	/**
	 * Holds one key, so only rows whose description and scenario join to "Template Recipient
	 * Flow:Hold Recipient Total - Preview screen" run.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "Validate International Low Value Templates - Payment creation validations ";
		Log.gsScriptAuthor       = "Alex Morgan";
		Log.gsScriptTestArea     = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("International Low Value Template creation Validations.....");

        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
        
        testToExecute.add("Template Recipient Flow:Hold Recipient Total - Preview screen:Y");

	}

	@Test
	public void testRecipientValidations() throws Exception {
		String sAutoTempName = "AutoTemp";
        String sTestCaseScen  ="No test case scenario available";
        String sTestCaseDesc  ="No test case description available";
        String sTestCaseName  ="No attached test case name";
 
		try {	
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE           = "ILVTemplateUOB";
          	String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME     = "ILVTemplate";
          	String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME    = "ILVTempRecipient";			

          	String sTEST_FE_FILENAME     = "SAM_SYSTEM_CONFIGURATION";
    		String sTEST_FE_SHEET_NAME   = "Feature_Enablement";
    		String sTEST_COS_FILENAME    = "ConfigurationCOS";
    		String sTEST_COS_SHEETNAME	 = "COSSettings";
    		// Kept across rows: a row without RecipientDataSheetRowNum reuses the last number
    		// read, and before any row sets one the recipient sheet's row 0 is used.
    		int iRecipientRowNum		 = 0;
    		    		
    		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
	        Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
            
            int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);     
                        
            International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	        // Rows 1 to rowCount - 1 are read, so row 0 is never treated as a test row.
	        for ( int j = 1; j < rowCount; j++ ) {
	        	Map<String, String> hmTempInfo     = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, j);
	        	           	
             	//Get Recipient Info from recipient data sheet
             	if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
            		iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
             	}   
             	// Loaded for every row, whether or not it runs, and outside the per-row try, so an
             	// Excel failure here ends the whole loop through the outer catch.
             	Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
        		// Gives each row's recipient a fresh "AutoRecip" name, which is the value the
        		// template is created with.
        		hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));
             	
             	sTestCaseDesc               	= hmTempInfo.get("TestDescription");
             	sTestCaseScen               	= hmTempInfo.get("TestScenario");            	
             	if(testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen + ":" + "Y")){   			
             		if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
             			sTestCaseName           		= hmTempInfo.get("TestCaseName");
             		}
        
             		Log.startTestCase(sTestCaseDesc  + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
             		try {             	 
		             	// TestScenario is non-null here because a null would have produced a key
		             	// that matches nothing.
		             	if(!hmTempInfo.get("TestScenario").equalsIgnoreCase("Duplicate")) {
		             		hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genAlphaNumeric(1, 27));
		             	}
		     			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));     
		     			        	
		                International_ILV_Templates.navigateToILVTemplate();
		                International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
		                // Checks the preview against hmTempInfo, which now holds the generated
		                // TemplateName and ActivationDate rather than the sheet values.
		                International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
		    		} catch (Exception e) {
	    				// Logs with the row index and continues with the next row.
	    				Log.errorHandler("Error ocurred in "  + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e );  
	    			}		    			    				
             	}
	        } //End of looping through template rows
			    			  
	       
		} catch (Exception e) {
			Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e );  				
		} finally {
		    // Runs after both a normal finish and a caught failure, logging out of OB before
		    // switching to SAM.
		    OBCommon.logoutApp();
		  //Reset entitlement
  			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  			// Restores full entitlement to the corporate first user, whose settings
  			// setSAMPreconditions changed before login.
  			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
  			SAMCommon.logoutSAM();	  			
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

}
