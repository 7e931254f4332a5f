package uob.scripts.ob.payments.manage;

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

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class ACH_AdvSearch_PaymtAndStatusTypes {

	//TestData File
	final static String sTEMPLATE_TEST_DATA_FILE = "templates";
	
	//WorkSheet name for testdata
	final static String sTEMPLATE_TEST_SHEET_NAME = "TemplateCenterPaymentTypes";
	
	
	static Map<String, String> hmTemplate;
	static Map<String, String> hmTemplate1;
	
	static int iPaymentTypesCount = 0;
	static int iTemplateStatusCount = 0;
	static int iRowCount = 0;
	
	public static String sI;
	public static String sJ;
	
	public static String sTestCaseDesc = "Search ACH Templates for different statuses using Advanced Search feature.";
	
	
	/**
	 * Log fields are set before Log.initialize() runs, and the browser starts only after the
	 * properties are loaded.
	 */
	@Before
		public void setUp() throws Exception {

		// Initialize the scriptapplib-logging class for current script...
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to search ACH Templates for various statuses";
		Log.gsScriptAuthor = "Alex Morgan";

		// Test area is <ProjectPath><ScriptName.ReplaceDot2Backslash>
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Test Search ACH Templates for Different Statuses");

		Log.initialize();

		// Load required config properties
		UOBSetup.loadUOBProperties();
		
		// Initialize the driver, browser-configurations
		Browser.start();
		
	}
	
	
	@Test
	public void testACHPaymentTypes() throws Exception {
		
		Log.logBanner(sTestCaseDesc + "EP2.4.1 TempAdvSearch UI P Status PaymentType COR-9287");
		
		try {
			//Login to the application...
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Click on payments link.
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayments().click();

			//Click on Template Center tab.
			ACH_Common.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			ACH_Common.lnkTemplateCenter().click();
			
			//Accept Disclaimer
			OBCommon.acceptDisclaimer();
			
			//Call method to perform the Advanced Search
			 
			Log.logScriptInfo("Call method to perform the Advanced Search");
			searchACHPaymentTypes();
		}
		catch(Exception exc)
		{
			// Errors inside the search loops are caught in searchACHPaymentTypes, so this handler
			// sees login and navigation failures.
			Log.errorHandler("Error occurred in testACHPaymentTypes", exc);
		}
		
		
	}
	
	//Method to perform the Advanced Search operation
	public static void searchACHPaymentTypes() throws Exception{

		try {
				//Get the number of rows in the Excel Sheet
				iRowCount = Excel.getXlsRowCount(sTEMPLATE_TEST_DATA_FILE, sTEMPLATE_TEST_SHEET_NAME);

				//Get the number of payment types
				for (int i=1; i<iRowCount; i++)
				{
					// The Excel helper takes the row index as a string.
					sI = Integer.toString(i);
					hmTemplate = Excel.getXlsRowDataAsMap(sTEMPLATE_TEST_DATA_FILE, sTEMPLATE_TEST_SHEET_NAME,
							sI);

					// Counting stops at the first empty PaymentType, so payment types must sit in
					// consecutive rows from row 1. A missing key gives null, which is not "" and
					// still counts.
					String sPaymentType = hmTemplate.get("PaymentType");

					if (!"".equals(sPaymentType)){
							iPaymentTypesCount ++;
					}
					
					else
					{
						break;
					}	
				}
				
				
				//Get the number of template statuses
				for (int i=1; i<iRowCount; i++)
				{
					sI = Integer.toString(i);
					hmTemplate = Excel.getXlsRowDataAsMap(sTEMPLATE_TEST_DATA_FILE, sTEMPLATE_TEST_SHEET_NAME,
							sI);

					// Same rule for TemplateStatus. This count is independent of the payment type
					// count, so the two columns may have different lengths.
					String sTemplateStatus = hmTemplate.get("TemplateStatus");

					if (!"".equals(sTemplateStatus)){
							iTemplateStatusCount ++;
					}
					
					else
					{
						break;
					}	
				}
				
				
				
				// Every payment type is searched with every status. With 3 types and 4 statuses
				// that is 12 searches.
				for (int i=1; i<=iPaymentTypesCount; i++)
				{
					sI = Integer.toString(i);
					hmTemplate = Excel.getXlsRowDataAsMap(sTEMPLATE_TEST_DATA_FILE, sTEMPLATE_TEST_SHEET_NAME,
							sI);
					
					
					
					//Call the advanced search filter
					ACH_Common.lnkTempCenterAdvancedSearch().waitForVisibility(Log.giAutomationPause2TO);
					// Advanced Search is opened once here for the first status. The inner loop
					// reopens it for each later status.
					ACH_Common.lnkTempCenterAdvancedSearch().click(); 
					Platform.sleep(Log.giAutomationNormalTO);

					
					//Switch to the frame
					OBCommon.switchToframe();
					
					
					
					// The list controls are used inside the frame. The Advanced Search link is
					// clicked from the default content, so keep each frame switch next to its
					// step.
					for(int j = 1; j<=iTemplateStatusCount; j++)
					{
						
						// Each type and status pair is logged as its own test case.
						Log.startTestCase(sTestCaseDesc + "EP2.4.1 TempAdvSearch UI P Status PaymentType COR-9287");
						
						sJ = Integer.toString(j);
						hmTemplate1 = Excel.getXlsRowDataAsMap(sTEMPLATE_TEST_DATA_FILE, sTEMPLATE_TEST_SHEET_NAME,
								sJ);
						
						//Search for Specific Payment Type.
						ACH_Common.lstTempCenterPaymentTypesAdvSearch().selectItem(hmTemplate.get("PaymentType"));
						ACH_Common.lstDeselectAllPaymentTypesOption().click(); 
						Platform.sleep(Log.giAutomationPause1TO);
							
						//Search for Specific Template Status
						ACH_Common.lstTempCenterTemplateStatusAdvSearch().selectItem(hmTemplate1.get("TemplateStatus"));
						ACH_Common.lstDeselectAllStatuses().click(); 
						Platform.sleep(Log.giAutomationShortTO);

						//Click on Continue hyperlink.
						ACH_Common.lnkTempCenterContinueAdvancedSearch().click();

						//Switch to default frame
						OBCommon.switchToDefaultContent();
						
						Platform.sleep(Log.giAutomationPause2TO);
						
						// After the last status the dialog is not reopened, so the next payment
						// type opens it once at the top of the outer loop.
						if (j == iTemplateStatusCount){
							break;
						}
						
						//Click on Advanced Search.
						ACH_Common.lnkTempCenterAdvancedSearch().waitForVisibility(Log.giAutomationPause2TO);
						ACH_Common.lnkTempCenterAdvancedSearch().click(); 
						Platform.sleep(Log.giAutomationPause2TO);
						
						
						//Switch to the frame
						OBCommon.switchToframe();						
						
					} 
				}
				
			} catch (BiffException e) {
				// Excel read errors are reported through Log.errorHandler.
				e.printStackTrace();
				Log.errorHandler("Error reading test data in method searchACHPaymentTypes() ", e);
			} catch (IOException e) {
				e.printStackTrace();
				Log.errorHandler("Error reading test data in method searchACHPaymentTypes() ", e);
			}
		catch(Exception exc)
		{
			exc.printStackTrace();
			Log.errorHandler("Error occurred in method searchACHPaymentTypes() ", exc);
		}
	
	
	}

	
	@After
	public void teardown() throws Exception {

	Log.terminate();

	}
	
	
}
