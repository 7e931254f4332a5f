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

/**
 * JUnit test that creates One to Many and Many to One transfer templates while template dual
 * authorization is on, approves one pair and then rejects a second pair.
 */
public class OTMandMTOAprroveValidation {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName= getClass().getName().toString();
		Log.gsScriptDescription = "Transfer Templates";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Modify OTM Transfer flows");
		//start browser
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyTransferTemplatesApprover()
	{

		try{

			String sTESTDATA_FILENAME = "OTMTransferTemplate";				
			String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";
			
			// Dual authorization is what leaves each new template pending approval; the finally
			// block restores the default settings even if a step throws.
			SAMCommon.setAdvanceSettingsWithTemplateDualAuthOn();
			
			Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1, "9");	
			
			
			
	
			
			// Every template gets a fresh generated name because the same data row and map are
			// reused for each template created.
			String sTemplName=Randomize.genDateBasedRandVal();
		
			hmCreateTransfer.put("TemplateName",sTemplName);
			
			Log.startTestCase("TransferTemplateCenter_OnetoMany_and_ManytoOne_Template_Approved_using Approvebutton_GBS-33336_TC1");
			
			//Login to UOB portial
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					
			//Creating One to Many Transfer Template pending for approval
			OTMXferTemplateAppLib.CreateOTMTemplatePendingApprove(hmCreateTransfer);
			
			//Approve the OTM Transfer Template pending for approval in the Approve button
			OTMXferTemplateAppLib.TemplateCenterApproveButton();
			
			// The map still holds the name of the One to Many template, so a new name is needed
			// before creating the Many to One template.
			sTemplName=Randomize.genDateBasedRandVal();
			
			hmCreateTransfer.put("TemplateName",sTemplName);
			
			//Creating a Many to One Transfer Template pending for approval
			MTOXferTemplateAppLib.CreateMTOTemplate(hmCreateTransfer);
			
			//Approve the Many to One Transfer Template pending for approval in the Approve button
			OTMXferTemplateAppLib.TemplateCenterApproveButton();
			
			Log.startTestCase("TransferTemplateCenter_OnetoMany_Template_Approved_using Approvebutton_GBS-33336_TC2");
			
			// Row 9 is read again so the reject case starts from the sheet values and not from the
			// map the first case changed.
			hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1, "9");
			
			String sTemplateName=Randomize.genDateBasedRandVal();
			
			hmCreateTransfer.put("TemplateName",sTemplateName);
			
			//Login to UOB portial
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Creating One to Many Transfer Template pending for approval
			OTMXferTemplateAppLib.CreateOTMTemplatePendingApprove(hmCreateTransfer);
					
			//Reject the OTM Transfer Template pending for approval with the Reject button
			OTMXferTemplateAppLib.TemplateCenterRejectButton();
				
			sTemplateName=Randomize.genDateBasedRandVal();
				
			hmCreateTransfer.put("TemplateName",sTemplateName);
			
			//Creating a Many to One Transfer Template pending for approval
			MTOXferTemplateAppLib.CreateMTOTemplate(hmCreateTransfer);
					
			//Reject the Many to One Transfer Template pending for approval with the Reject button
			OTMXferTemplateAppLib.TemplateCenterRejectButton();
					
			OBCommon.logoutApp();
			
			
			
		}catch (Exception exp){
			// The exception is logged and not rethrown, so the method ends normally and any steps
			// after the failing one in this try are skipped.
			Log.errorHandler("Error occurred in  verifying testVerifyTransferTemplatesApprover", exp);
		}
		finally
		{
			SAMCommon.setAdvanceDefaultSettings();
			 
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
