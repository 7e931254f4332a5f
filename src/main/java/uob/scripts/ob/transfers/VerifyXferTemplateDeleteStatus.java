/*
 * Runs one browser session against the transfer template center. setUp points the shared Log
 * fields at this script and starts the browser, the single test logs in and walks ten logged
 * scenarios in order, and tearDown closes the log. A one-to-many template is built from
 * spreadsheet row 9 and a many-to-one template from row 1, each under a date-based random name,
 * then deleted and looked up through advanced search and the status dropdown. Each scenario sits
 * in its own try block, so a failure is logged and the next scenario still runs. Later scenarios
 * depend on the templates made and deleted earlier in the same session.
 */
package uob.scripts.ob.transfers;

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
import uob.applibs.ob.Transfers.MTOXferTemplateAppLib;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;

public class VerifyXferTemplateDeleteStatus 
{
	@Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Transfer Template Center";
        Log.gsScriptAuthor = "Alex Morgan";
        // The test area is the project path followed by the class name with dots turned into
        // backslashes, so uob.scripts.ob.transfers.VerifyXferTemplateDeleteStatus becomes
        // uob\scripts\ob\transfers\VerifyXferTemplateDeleteStatus.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Verify Transfer Template Center Delete Status");

        Browser.start();
        UOBSetup.loadUOBProperties();
	}
	
    @Test
    public void testTransferTemplateDeleteStatus() {
    	// The outer try catches failures outside the scenario blocks, such as login or reading the
    	// spreadsheet; when it fires, the remaining scenarios and the logout are skipped.
    	try{
		String sTESTDATA_FILENAME ="OTMTransferTemplate";
		String sTESTDATA_PAYMENT_SHEETNAME1 ="Data";
		String sTESTDATA_FILENAME2 ="MTOTransferTemplate";
		String sTESTDATA_PAYMENT_SHEETNAME2 ="Data";
    	//--------------------------OB login-------------------------------
    	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
    		//--------------------------Creating Transfers & template & delete the template and delete the transaction type-------------------------------
        	Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "9");
		    // The row's TemplateName is replaced by a date-based random value, so each run creates
		    // a template under a new name; this same map is reused by the later dropdown and
		    // approve searches.
		    String sTemplName=Randomize.genDateBasedRandVal();
			hmCreateTransfer.put("TemplateName", sTemplName);
			//=====================OTM Transaction===========================================================
			Log.startTestCase("CB_TransferTemplateCenter_AdvancedSearch_Deleted_All Entitelements_Sce1_GBS-33000_TC1");
    		try
			{
    			
    			// Creates the template from the map and then deletes it; the advanced-search
    			// scenarios that follow are called with no data and run after this deletion.
    			OTMXferTemplateAppLib.CreateOTMTemplate(hmCreateTransfer);
    			OTMXferTemplateAppLib.TemplateCenterDelete();
					
			}
    		catch(Exception e){
    			Log.errorHandler("Error occurred in CB_TransferTemplateCenter_AdvancedSearch_Deleted_All Entitelements_Sce1_GBS-33000_TC1", e);
    		}
			
			Log.startTestCase("CB_TransferTemplateCenter_AdvancedSearch_Deleted_All Entitelements_Sce3_GBS-33000_TC2");
				try
				{
					OTMXferTemplateAppLib.OTMAdvSearchTransactiontype();
				}
				catch(Exception e){
					Log.errorHandler("Error occurred in CB_TransferTemplateCenter_AdvancedSearch_Deleted_All Entitelements_Sce3_GBS-33000_TC2", e);
				}
			Log.startTestCase("CB_TransferTemplateCenter_AdvancedSearch_Approved_All Entitelements_Sce5_GBS-33000_TC3");
			try
			{
				OTMXferTemplateAppLib.AdvSearchApprove();
			}catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_AdvancedSearch_Approved_All Entitelements_Sce5_GBS-33000_TC3", e);
			}
			Log.startTestCase("CB_TransferTemplateCenter_AdvancedSearch_Deleted_Delete Entitelements_Sce7_GBS-33000_TC4");
			try
			{        		    		 
				OTMXferTemplateAppLib.OTMAdvSearchTransactiontype();
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_AdvancedSearch_Deleted_Delete Entitelements_Sce7_GBS-33000_TC4", e);
			}
			Log.startTestCase("CB_TransferTemplateCenter_AdvancedSearch_Deleted_Delete Entitelements_Sce9_GBS-33000_TC5");
			try
			{
				OTMXferTemplateAppLib.OTMAdvSearchTransactiontype();
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_AdvancedSearch_Deleted_Delete Entitelements_Sce9_GBS-33000_TC5", e);
			}
			Log.startTestCase("CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_All Entitelements_Sce2_GBS-33000_TC6");
			try
			{
				 Log.logScriptInfo(hmCreateTransfer.get("Status"));
				 OTMXferTemplateAppLib.SearchDelete(hmCreateTransfer);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_All Entitelements_Sce2_GBS-33000_TC6", e);
			}
			
			// The many-to-one sheet's row 1 gets its own random TemplateName, separate from the
			// one-to-many template's.
			Map<String, String> hmCreateMTOTempName = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME2, sTESTDATA_PAYMENT_SHEETNAME2, "1");
			String sTemplNames=Randomize.genDateBasedRandVal();
			hmCreateMTOTempName.put("TemplateName", sTemplNames);
			Log.startTestCase("CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_All Entitelements_Sce4_GBS-33000_TC7");
			try
			{
    			
				MTOXferTemplateAppLib.CreateMTOTemplate(hmCreateMTOTempName);
				// Pauses for the long automation timeout after creating the template, then deletes
				// it with the same template-center delete used for the one-to-many template.
				Platform.sleep(Log.giAutomationLongTO);
				OTMXferTemplateAppLib.TemplateCenterDelete();       		    		 
				OTMXferTemplateAppLib.SearchDelete(hmCreateMTOTempName);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_All Entitelements_Sce4_GBS-33000_TC7", e);
			}
			Log.startTestCase("CB_TransferTemplateCenter_StatusDropdown_Search_Approved_All Entitelements_Sce6_GBS-33000_TC8");
			try
			{
				// Searches with the one-to-many map, whose template was deleted in the first
				// scenario.
				OTMXferTemplateAppLib.SearchApprove(hmCreateTransfer);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_StatusDropdown_Search_Approved_All Entitelements_Sce6_GBS-33000_TC8", e);
			}
			Log.startTestCase("CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_Delete Entitelements_Sce8_GBS-33000_TC9");
			try
			{
				OTMXferTemplateAppLib.SearchDelete(hmCreateTransfer);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_Delete Entitelements_Sce8_GBS-33000_TC9", e);
			}
			// The map is read from row 1 again, and the random name set earlier is not put back,
			// so the search below uses the TemplateName value the sheet row holds.
			hmCreateMTOTempName = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME2, sTESTDATA_PAYMENT_SHEETNAME2, "1");
			
			try
			{
				Log.startTestCase("CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_Delete Entitelements_Sce10_GBS-33000_TC10");
				OTMXferTemplateAppLib.SearchDelete(hmCreateMTOTempName);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in CB_TransferTemplateCenter_StatusDropdown_Search_Deleted_Delete Entitelements_Sce10_GBS-33000_TC10", e);
			}
			
			// Logout runs only when no exception reaches the outer catch.
			OBCommon.logoutApp();
    	}
		 catch(Exception e){
				Log.errorHandler("Error occurred in  verifying testTransferTemplateDeleteStatus", e);
		 }
    	
	}
	
	@After
    public void tearDown() throws Exception
	{
    	// JUnit runs this after the test even when it failed, so the log is always closed.
    	Log.terminate();
    }

}
