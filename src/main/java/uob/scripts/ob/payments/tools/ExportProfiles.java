/*
 * JUnit test that applies the default SAM settings, logs into the app and runs three ACH
 * collect-from-a-business export profile cases. Each case reads row "1" of the FixedWidth sheet
 * and overrides the profile name, payment type, file format and format text with PaymentTools
 * values, so every case uses the same CSV user-defined setup. The first two cases call
 * createExportProfile and the third calls createExportProfileValidateScreen. The instance fields
 * hold the current case's map and name and are reassigned before each use. Logging and the browser
 * are set up in @Before and closed in @After around the single test.
 */
package uob.scripts.ob.payments.tools;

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
import uob.applibs.ob.payments.importexport.PaymentTools;

public class ExportProfiles {

		
	String sTestCaseDescription = "Export profile";
	
	final String TESTDATA_FILENAME = "FileServices";
	final String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
	
	/**
	 * Set once when the instance is built, then replaced in every case before it is used.
	 */
	String sProfileName = Randomize.genDateBasedRandVal();
	

	/**
	 * Each case refills this from a fresh spreadsheet read, so overrides from one case never carry
	 * into the next.
	 */
	Map<String, String> hmcreateImportProfile;
	
			
		@Before
	    public void setUp() throws Exception {
	        // This setup is an instance method, so the class name comes from getClass() and not
	        // from the stack trace.
	        Log.gsScriptName = this.getClass().getName().toString();
	        Log.gsScriptDescription = sTestCaseDescription;
	        Log.gsScriptAuthor = "Test Author Two";
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	        Log.initialize();
	        Log.logBanner(Log.gsScriptDescription);
	        Browser.start();
	        UOBSetup.loadUOBProperties();
	    }

		@Test
		public void testExportProfiles() 
		{
		// Catches failures in the default settings or the app login, which would leave all three
		// cases unrun.
		try {
			
			// Default setting for all users.
			SAMCommon.setBasicDefaultSettings();
			
	        // Login to App
	        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	        
			// Verify GBS12	        
			Log.startTestCase("TC#1 - BasicACHCollFrmBiz_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS12");
	        try {	
	        	// Data setup
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				// The sheet's own values for these four keys are replaced by PaymentTools
				// constants, so only the remaining columns come from the spreadsheet.
				hmcreateImportProfile.put(PaymentTools.sHmProfileName,sProfileName);
				hmcreateImportProfile.put(PaymentTools.sHmPaymentType,PaymentTools.sCollectFromABusiness);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormat,PaymentTools.sACHUserDefined);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormatText,PaymentTools.sCommaSeparated);
	        	PaymentTools.createExportProfile(hmcreateImportProfile);
	        } catch(Exception e){
	        	Log.errorHandler("Error occurred in TC#1 - BasicACHCollFrmBiz_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS1" , e);
	        }		
			
			// Verify GBS12	        
			Log.startTestCase("TC#2 - BasicACHCollFrmBiz_Export_Pmt_Rename_ExportProfile_AvailableFields_CSV_GBS12");
	        // Each case has its own try, so a failure is logged and the next case still runs.
	        try {	
	        	// Data setup
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put(PaymentTools.sHmProfileName,sProfileName);
				hmcreateImportProfile.put(PaymentTools.sHmPaymentType,PaymentTools.sCollectFromABusiness);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormat,PaymentTools.sACHUserDefined);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormatText,PaymentTools.sCommaSeparated);
	        	PaymentTools.createExportProfile(hmcreateImportProfile);
	        } catch(Exception e){
	        	Log.errorHandler("Error occurred in TC#1 - BasicACHCollFrmBiz_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS1" , e);
	        }	
			
			// Verify GBS12	        
			Log.startTestCase("TC#3 - BasicACHCollFrmBiz_Export_Recipient_AvailableFields_ExportProfile__CSV_GBS12");
	        try {	
	        	// Data setup
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put(PaymentTools.sHmProfileName,sProfileName);
				hmcreateImportProfile.put(PaymentTools.sHmPaymentType,PaymentTools.sCollectFromABusiness);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormat,PaymentTools.sACHUserDefined);
				hmcreateImportProfile.put(PaymentTools.sHmFileFormatText,PaymentTools.sCommaSeparated);
				// Same data as the first two cases, but sent through the screen-validation path
				// instead of the plain create.
				PaymentTools.createExportProfileValidateScreen(hmcreateImportProfile);
	        } catch(Exception e){
	        	Log.errorHandler("Error occurred in TC#1 - BasicACHCollFrmBiz_Export_Pmt_CreateProfile_BasicFlow_CSV_GBS1" , e);
	        }	
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in the testImportProfiles", e);
		}
}
		@After
		  public void tearDown() throws Exception {
		        // Closes the log opened in setUp for this test.
		        Log.terminate();
		    }
	}
