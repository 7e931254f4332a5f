/*
 * Exercises approving and rejecting pending transfer templates: an OTM template that is approved,
 * an OTM template left pending and then rejected, an MTO template that is approved, and an MTO
 * template that is rejected and followed by deleting all templates. Every template gets a new name
 * from Randomize.genDateBasedRandVal. The second through fourth cases each have their own
 * try/catch, so a failure there is logged and the next case still runs. A failure in login or the
 * first case jumps to the outer catch and skips logout, and the finally block resets the advanced
 * default settings in every case.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferTemplateAppLib;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class TransferTemplateApproverValidation {
	
	@Before
	public void setUp() throws Exception {
		
			// These Log fields are assigned before Log.initialize, and the test area is the
			// project path plus the class name with dots replaced by backslashes.
			Log.gsScriptName	        =	     this.getClass().getName().toString();
		    Log.gsScriptDescription     =	    "Transfer Templates";
		    Log.gsScriptAuthor          =	    "Jordan Blake";
		    Log.gsScriptTestArea        =	    Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
			
			Log.initialize();
			Log.logBanner("Modify OTM Transfer flows");
			Browser.start();
			UOBSetup.loadUOBProperties();	
	}
	
	@Test
	public void testVerifyTransferTemplatesApprover() {
		try{
			String  sTESTDATA_FILENAME         = "OTMTransferTemplate";
			String  sTESTDATA_PAYMENT_SHEETNAME1       = "Data";

			String  sTESTDATA_FILENAME2         = "MTOTransferTemplate";
			String  sTESTDATA_PAYMENT_SHEETNAME2       = "Data";
			
			
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row "9" of the OTM sheet supplies the template data, and TemplateName is then set to
			// a date-based random value.
			Map<String,String> hmCreateTransfer=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_PAYMENT_SHEETNAME1       , "9");
			String sTemplName = Randomize.genDateBasedRandVal();
			hmCreateTransfer.put("TemplateName", sTemplName);
			
			//GBS-33336
			Log.startTestCase("TransferTemplateCenter_OnetoMany_Template_Approved_using Approvebutton_GBS-33336_TC1");             
			
			//Creating OTM template
			OTMXferTemplateAppLib.CreateOTMTemplate(hmCreateTransfer);
			
			//Approving the pending OTM template
			OTMXferTemplateAppLib.TemplateCenterApproveButton();
			
			// This case reloads row 9 so the map starts again from sheet data, and it uses
			// CreateOTMTemplatePendingApprove so there is a pending template for the reject
			// button.
			Log.startTestCase("TransferTemplateCenter_OnetoMany_Template_Approved_using Approvebutton_GBS-33336_TC2");
			
			 try{
			//Creating OTM template
			 hmCreateTransfer=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_PAYMENT_SHEETNAME1       , "9");
			 String sTemplateName= Randomize.genDateBasedRandVal();
			 hmCreateTransfer.put("TemplateName", sTemplateName);
			 
			//Creating OTM template pending approve state
			 OTMXferTemplateAppLib.CreateOTMTemplatePendingApprove(hmCreateTransfer);
			 
			//Rejecting the pending OTM template
			 OTMXferTemplateAppLib.TemplateCenterRejectButton();
			 		
			 
			 
			 
			 }
			 catch(Exception e)
			 {
				 Log.errorHandler("Error occurred in  TransferTemplateCenter_OnetoMany_Template_Approved_using Approvebutton_GBS-33336_TC2", e);				 
			 }
			 
			 Log.startTestCase("TransferTemplateCenter_ManytoOne_Template_Approved_using Approvebutton_GBS-33336_TC3");
			 
			 try{
			//Creating MTO template
			 Map<String,String> hmCreateMTOTempName  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME2, sTESTDATA_PAYMENT_SHEETNAME2, "1");
			 String sTemplateNames = Randomize.genDateBasedRandVal();
			 hmCreateMTOTempName.put("TemplateName", sTemplateNames);
			 MTOXferTemplateAppLib.CreateMTOTemplate(hmCreateMTOTempName);
			 
			//Approving the pending MTO template
			 OTMXferTemplateAppLib.TemplateCenterApproveButton();
			
			 }catch(Exception e)
			 {
				 Log.errorHandler("Error occurred in  TransferTemplateCenter_ManytoOne_Template_Approved_using Approvebutton_GBS-33336_TC3", e);
			 }
			 
			 Log.startTestCase("TransferTemplateCenter_ManytoOne_Template_Approved_using Approvebutton_GBS-33336_TC4");
			 
			 try{
			//Creating MTO template
			 Map<String,String> hmCreateMTOTempName  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME2, sTESTDATA_PAYMENT_SHEETNAME2, "1");
			 String sTemplNames = Randomize.genDateBasedRandVal();
			 hmCreateMTOTempName.put("TemplateName", sTemplNames);
			 MTOXferTemplateAppLib.CreateMTOTemplate(hmCreateMTOTempName);
			 
			//Rejecting the pending MTO template
			 OTMXferTemplateAppLib.TemplateCenterRejectButton();			
			 // After the last reject, the template center is reopened and deleteTransferTemplate
			 // is called with "all".
			 Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			 Transfer_TemplateCenter.deleteTransferTemplate("all");
			 
			 }catch(Exception e)
			 {
				 Log.errorHandler("Error occurred in  TransferTemplateCenter_ManytoOne_Template_Approved_using Approvebutton_GBS-33336_TC4", e);
			 }
			 	
			
			
			
			// Logout runs only when nothing has thrown out of the outer try block.
			OBCommon.logoutApp();
			
			
				
		}catch(Exception e){
			Log.errorHandler("Error occurred in  verifying testVerifyTransferTemplatesApprover", e);;
			
		}finally{
			// Advanced default settings are reapplied whether the test passes or fails.
			SAMCommon.setAdvanceDefaultSettings();
		}

	}
	
	@After
	public void tearDown() throws Exception {		
		Log.terminate();
	}

}
