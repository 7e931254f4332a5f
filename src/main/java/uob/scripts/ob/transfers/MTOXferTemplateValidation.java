/*
 * Checks four paths of creating a Many to One transfer template under one corporate login:
 * reaching the preview, cancelling from it, the submitted message, and editing from it. Each case
 * rebuilds the same starting point by reading row "2" of Verification and row "4" of MTOTemplate
 * from the SingleXfer workbook, running MTOPaymentTransferTemplate and then CreateTemplate, and
 * checking for the preview heading. Each case catches and logs its own failure, so later cases
 * still run.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferApplib;

/********************************************************************************
'Purpose			:	To Verify the Create Many to One Transfer Template flows
'******************************************************************************/

public class MTOXferTemplateValidation
{	
	@Before
	public void setUp() throws Exception 
	{
		 // The Log globals are set before Log.initialize; properties are loaded here because the
		 // test reads its login values from UOBSetup.
		 Log.gsScriptName = this.getClass().getName().toString();		
		 Log.gsScriptDescription = "Many To One Transfer Template";		
		 Log.gsScriptAuthor = "Jamie Example";		
		 Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		 Log.initialize();
		 UOBSetup.loadUOBProperties(); // Load properties file
		 Log.logBanner("Transfer Template");		
		 Browser.start();		
	}
		
	@Test
	public void testCreateMTOTemplate()
	{
		try
		{
			
			// Workbook and sheet names are locals, and every case below reads its rows again from
			// them.
			String sTESTDATA_FILENAME = "SingleXfer";
			String sTESTDATA_Create_Transfer__SHEETNAME = "Verification";
			String sTESTDATA_Create_Transfer__SHEETNAME1 = "MTOTemplate";
			// Texts looked for on screen: the preview heading after CreateTemplate, the template
			// center after Cancel, and the create page after Edit.
			String sPreview="Preview Many to One Template";
			String sCancel="Transfer Template Center";
			String sEdit="Create Many to One Template";
			
			Map<String, String> hmCreateTransfer;
			Map<String, String> hmCreateTemplate;
						
			// One login serves all four cases; the logout at the end is skipped if an exception
			// reaches the outer catch.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Continue
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow15");
			
			try
			{
				// Each case re-reads the same two rows instead of reusing the maps, so every case
				// starts its template from the same data.
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME,"2");
				MTOXferApplib.MTOPaymentTransferTemplate(hmCreateTransfer);
		
				hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				// Later steps in each case assume the preview page is open, so this check comes
				// before any preview link is clicked.
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow15", e);
			}
			
			//Cancel
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow18");
			
			try
			{
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME,"2");
				MTOXferApplib.MTOPaymentTransferTemplate(hmCreateTransfer);
		
				hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);
				// Cancel on the preview page is expected to lead to the Transfer Template Center.
				MTOXferApplib.lnkPreviewCancel().click();
				Browser.validateTextExists(sCancel, Log.giAutomationPause2TO);
							
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow18", e);
			}
		
			
			//Submitted Msg
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow19");
			try
			{
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME,"2");
				MTOXferApplib.MTOPaymentTransferTemplate(hmCreateTransfer);
		
				hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);
				// The expected message comes from the Message column of the same MTOTemplate row
				// that built the template.
				Browser.validateTextExists(hmCreateTemplate.get("Message"), Log.giAutomationPause2TO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow19", e);
			}
	
			//Edit
			Log.startTestCase("Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow22");
			try
			{
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME,"2");
				MTOXferApplib.MTOPaymentTransferTemplate(hmCreateTransfer);
		
				hmCreateTemplate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME1, "4");
				MTOXferApplib.CreateTemplate(hmCreateTemplate);
				
				Browser.validateTextExists(sPreview, Log.giAutomationPause2TO);
				// Edit must return to the create page before the case moves on.
				MTOXferApplib.lnkPreviewEdit().click();
				Browser.validateTextExists(sEdit, Log.giAutomationPause2TO);
				
				// Continue leads back to the preview, where the Cancel link is clicked, so this
				// case also ends on the template center.
				MTOXferApplib.btncreateTempContinue().click();
				MTOXferApplib.lnkPreviewCancel().click();
				Browser.validateTextExists(sCancel, Log.giAutomationPause2TO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in Create_Many_to_One_Transfer_ThroughTransferTemplatePage_BasicFlow_Primary_UI_4.0.0_flow22", e);
			}
			
			// Logs out once, after all four cases.
			OBCommon.logoutApp();

		}
			
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in creating MTO transfer flow", e);
		}
	}
	
	/**
	 * Runs even when the test method fails, closing the log started in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}	
}
