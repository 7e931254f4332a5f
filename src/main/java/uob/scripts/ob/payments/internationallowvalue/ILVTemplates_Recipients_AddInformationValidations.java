/*
 * Runs a single browser test on one fixed template row: it fills in the template details, adds
 * recipients, opens the additional-information link, saves a line of text and checks that the link
 * switches to its edit form. Preconditions and login run before the try block, so a failure there
 * is thrown out of the test without running the finally reset. After login, any exception is
 * logged and the finally block logs out and restores entitlement.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.personnel.SAMUser;

public class ILVTemplates_Recipients_AddInformationValidations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "Validate International Low Value Templates.... ";
		Log.gsScriptAuthor       = "Alex Morgan";
		Log.gsScriptTestArea     = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Validate International Low Value Templates....");

        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
        
            
    }
   

	@Test
	public void testILVTemplateRecipientsRecieverInformationValidations() throws Exception {
		String sAutoTempName = "AutoTemp";
        // Stays null when the template row has no recipient row number, and is then passed to
        // addRecipientToTemplate as null.
        Map<String, String> hmAddRecipient = null;
        String sTestCaseScen  ="No test case scenario available";
        String sTestCaseDesc  ="No test case description available";
        String sTestCaseName  ="No attached test case name";
        int iRowNum 			= 0;
        int iRecipientRowNum	= 0;
		
		String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE           = "ILVTemplateUOB";
      	String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME     = "ILVTemplate";
      	String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME    = "ILVTempRecipient";			

      	String sTEST_FE_FILENAME     = "SAM_SYSTEM_CONFIGURATION";
		String sTEST_FE_SHEET_NAME   = "Feature_Enablement";
		String sTEST_COS_FILENAME    = "ConfigurationCOS";
		String sTEST_COS_SHEETNAME	 = "COSSettings";
		
		Map<String, String> hmFEParameters = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_SHEET_NAME, 6);
        // Fixed COS row for this scenario; the other template scripts use rows 4 and 1.
        Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 13);
		
        // Outside the try, so an exception here or in the login below skips the finally block's
        // logout and entitlement reset.
        International_ILV_Templates.setSAMPreconditions(hmFEParameters, hmCOSSettings, UOBSetup.gsUOBCorpFirstUser);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		try {
        	iRowNum = 187; 	//Template data row used for this scenario
            Map<String, String> hmTempInfo     			= Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE,sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME, iRowNum);
         	// Uses a numeric random suffix, unlike the alphanumeric suffix in the looped scripts.
         	hmTempInfo.put("TemplateName",sAutoTempName + Randomize.genNumeric(1, 27));
 			hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
 			sTestCaseDesc               	= hmTempInfo.get("TestDescription");
         	sTestCaseScen               	= hmTempInfo.get("TestScenario");            	

     		if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty()) {
         		sTestCaseName           		= hmTempInfo.get("TestCaseName");
     		}	
     		
     		// A non-numeric value throws NumberFormatException here, which the catch logs before
     		// the finally block runs.
     		if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty()) {
        		iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum"));
        		hmAddRecipient = Excel.getXlsRowContentAsMap(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
        		hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" + Randomize.genAlpha(1, 61));	                		
         	}
        	// The fixed row number stands in for the loop index used as the "TC" number in the
        	// other scripts.
        	Log.startTestCase(sTestCaseDesc  + " - " + "TC - " + iRowNum + " - " + sTestCaseScen + " - " + sTestCaseName);
            International_ILV_Templates.navigateToILVTemplate();
            // Only fills in the template details without submitting, leaving the form open for
            // recipients to be added.
            International_ILV_Templates.enterILVTemplateInfo(hmTempInfo);
            int noOfRecipients = 0;
             if(hmTempInfo.get("NoOfRecipients") != null && !hmTempInfo.get("NoOfRecipients").isEmpty()) {
         		// Defaults to 0 when the column is blank or missing.
         		noOfRecipients = new Integer(hmTempInfo.get("NoOfRecipients")); 
         	}
             International_ILV_Templates.addRecipientToTemplate(noOfRecipients, hmTempInfo.get("Recipient"), hmAddRecipient);
             Platform.sleep(Log.giAutomationShortTO);
             // The verification is only logged, so the click below is attempted even when the link
             // did not appear.
             Log.altVerify(true, International_ILV_Templates.lnkAddInformation().waitForVisibility(Log.giAutomationLongTO), "Add Additional Information hyperlink is present on the recipient table...");
             International_ILV_Templates.lnkAddInformation().click();
             Platform.sleep(Log.giAutomationPause1TO);
             International_ILV_Templates.taAdditionalInfo().waitForVisibility(Log.giAutomationLongTO);
             International_ILV_Templates.taAdditionalInfo().setText("Test additional info");
             International_ILV_Templates.lnkSaveAddInfo().waitForVisibility(Log.giAutomationLongTO);
             International_ILV_Templates.lnkSaveAddInfo().click();
             Platform.sleep(Log.giAutomationShortTO);  
             // The switch from the add link to the edit link after saving is the pass condition
             // for this scenario.
             Log.altVerify(true, International_ILV_Templates.lnkEditAddInformation().waitForVisibility(Log.giAutomationLongTO), "Edit Additional Information hyperlink is present on the recipient table...");

        } catch (Exception e) {
	    		// Logs the failure, then the finally block below still runs.
	    		Log.errorHandler("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e );  
       	} finally {
			// Runs whether the case passed or failed: logs out of OB and restores full entitlement to
			// the corporate user, so later scripts do not inherit the settings of setSAMPreconditions.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}
	
	

	@After
	public void tearDown() throws Exception {
		// Only closes the log. Logout and entitlement reset happen in the test's finally block.
		Log.terminate();
		
	}

}
