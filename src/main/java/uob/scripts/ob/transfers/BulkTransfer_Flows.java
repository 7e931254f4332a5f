/*
 * Sets up logging and a browser session, then reads test data from the Bulk_Transfer workbook to
 * change the COS settings and create two bulk transfer templates in sequence. The COS row is
 * submitted first, after which the MTO and OTM templates are created from consecutive TemplateData
 * rows, each logged as its own test case. Teardown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.Transfers.Transfer_BulkTransfer;

public class BulkTransfer_Flows {
	
	
	@Before
	public void setUp() throws Exception {
		
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This class is to include different flow for Bulk Transfer.";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.transfers.BulkTransfer_Flows becomes
		// uob\scripts\ob\transfers\BulkTransfer_Flows.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner("Bulk Transfer Flows.");
		Browser.start();
	
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testBulkTransfer_Flows() throws BiffException, IOException {
		String sTESTDATA_FILENAME = "Bulk_Transfer"; 
		String sTESTDATA_SHEETNAME = "TemplateData"; 
		String sCOSSHEET = "COSSettings";
		try{
		

			// Row 2 of the COSSettings sheet is navigated to, set and submitted before any
			// template is created.
			Map<String, String> hmSearchCompany1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
			
			
			OTMXferTemplateAppLib.navigateTochangeCOSDetails();
			OTMXferTemplateAppLib.setCOSForTransfer(hmSearchCompany1);
			OTMXferTemplateAppLib.submitCOSForTransfer();
			
			
			
			Log.startTestCase("TC01 - Create_MTO_BulkTransferTemplate_WithAllFields");
			// Row 1 of TemplateData feeds the MTO template and row 2 the OTM template, reusing the
			// same map variable.
			Map<String, String> hmCreateBulkTransferTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
			Transfer_BulkTransfer.CreateBulkTransferTemplate(Transfer_BulkTransfer.sMTOTemp, hmCreateBulkTransferTemp);
			
			
			Log.startTestCase("TC02 - Create_OTM_BulkTransferTemplate_WithAllFields");
			hmCreateBulkTransferTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			Transfer_BulkTransfer.CreateBulkTransferTemplate(Transfer_BulkTransfer.sOTMTemp, hmCreateBulkTransferTemp);

			
		}catch (Exception e) {
			// Any exception in one step skips every later step in the block and is reported once
			// under this message.
			Log.errorHandler("Error occurred while creating Bulk Transfer.", e);
		}
		
	}

	

	@After
	public void tearDown() throws Exception {
	
		Log.terminate();
	}

	

}
