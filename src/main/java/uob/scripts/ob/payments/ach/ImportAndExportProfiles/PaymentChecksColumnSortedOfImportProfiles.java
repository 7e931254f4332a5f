/*
 * Logs in as the first corporate user and runs six sorting checks on the import profile list, each
 * logged as its own test case. setUp prepares the log, the browser and the UOB properties in that
 * order; the test then logs in with values from UOBSetup. After each
 * Payment_Import_Export_Profiles sort call, the test checks that the import profile title is still
 * on the page. tearDown closes the log.
 */
package uob.scripts.ob.payments.ach.ImportAndExportProfiles;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.Payment_Import_Export_Profiles;

/** 
 * Test Script includes the test cases to Check the Columns are sorted in Import Profiles List
 */

public class PaymentChecksColumnSortedOfImportProfiles {
	
	/**
	 * Log's script fields are filled before Log.initialize; the browser start and property load
	 * follow once the log is open.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Test Script includes the test cases to Check the Columns are sorted in Import Profiles List";
		Log.gsScriptAuthor = "Sample Scripter";
		// The test area is the project path followed by the class name with each dot replaced by a
		// backslash.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner(" This script has test cases to Check the Columns are sorted in Import Profiles List");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testPaymentColumnsSortedInImportProfiles() {
		// Only a failed login reaches the outer catch directly, and in that case no sort case
		// runs.
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			
			
			// The case is opened before its try block, so it is recorded even if the sort call
			// fails at once.
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_ProfileName_GBS-33966");
			try {
				
				Payment_Import_Export_Profiles.paymentsProfileNameImportProfiles();
				
				// textExists waits up to giAutomationLongTO for sImportProfileTitle, and altVerify
				// compares that result with true under the label sImportManagePaymentScreen.
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);
				
			} catch (Exception e) {
				// The failure is logged here and the following sort cases keep running.
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_ProfileName_GBS-33966", e);
				}
			
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_File format_GBS-33966");
			try {				
				
				Payment_Import_Export_Profiles.paymentsFileFormatImportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_File format_GBS-33966", e);
				}
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_Format type_GBS-33966");
			try {				
				
				Payment_Import_Export_Profiles.paymentsFormatTypeImportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_Format type_GBS-33966", e);
				}
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_File Content type_GBS-33966");
			try {				
				
				Payment_Import_Export_Profiles.paymentsFileContentTypeImportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_File Content type_GBS-33966", e);
				}	
			
			// Unlike the export script, this list is also sorted on the Access column.
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_Access_GBS-33966");
			try {
				
				Payment_Import_Export_Profiles.paymentsAccessImportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_Access_GBS-33966", e);
				}	
						
			Log.startTestCase("5.1.1.FP1_CB_Payment_ImportProfile_Sort_Last modified by_GBS-33966");
			try {
				
				Payment_Import_Export_Profiles.paymentsLastModifiedImportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sImportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sImportManagePaymentScreen);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ImportProfile_Sort_Last modified by_GBS-33966", e);
				}	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testPaymentColumnsSortedInImportProfiles", e);
			}
		
		
	}
	
	/**
	 * Runs after the test even when it fails, so Log.terminate always ends the run.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
