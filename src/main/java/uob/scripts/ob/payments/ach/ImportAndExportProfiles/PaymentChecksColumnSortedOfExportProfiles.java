/*
 * Logs in as the first corporate user and runs six sorting checks on the export profile list, each
 * logged as its own test case. setUp fills Log's static script fields, initializes the log, starts
 * the browser and loads the UOB properties; the test reads its login values from UOBSetup after
 * that. Each case calls one Payment_Import_Export_Profiles sort method, then checks that the
 * export profile title text appears. tearDown closes the log.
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
 * Test Script includes the test cases to Check the Columns are sorted in Export Profiles List
 */

public class PaymentChecksColumnSortedOfExportProfiles {
	
	/**
	 * The static Log fields are set before Log.initialize, and the browser and properties come
	 * after it, so the log is open before any browser step runs.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Test Script includes the test cases to Check the Columns are sorted in Export Profiles List";
		Log.gsScriptAuthor = "Sample Scripter";
		// The class name with dots turned into backslashes is appended to the project path, so
		// "a.b.C" becomes path + "a\b\C".
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner(" This script has test cases to Check the Columns are sorted in Export Profiles List");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testPaymentColumnsSortedInExportProfiles() {
		// The outer try only matters for the login: if loginApp throws, none of the six cases run
		// and the error goes to the final catch.
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Each case is started before its try, so it is opened in the log even when its action
			// throws straight away.
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_ProfileName_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsProfileNameExportProfiles();
				
				// The check expects true from textExists, which waits up to giAutomationLongTO for
				// the export title, and passes sExportManagePaymentScreen as the third argument.
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);
				
			} catch (Exception e) {
				// Catching per case hands the failure to errorHandler and lets the next sort check
				// still run.
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_ProfileName_GBS-33967", e);
				}
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_Description_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsDescriptionExportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_Description_GBS-33967", e);
				}
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_File format_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsFileFormatExportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_File format_GBS-33967", e);
				}
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_Format type_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsFormatTypeExportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_Format type_GBS-33967", e);
				}	
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_File Content type_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsFileContentTypeExportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_File Content type_GBS-33967", e);
				}	
			
			
			Log.startTestCase("5.1.1.FP1_CB_Payment_ExportProfile_Sort_Last modified_GBS-33967");
			try {
				
				Payment_Import_Export_Profiles.paymentsLastModifiedExportProfiles();
				
				Log.altVerify(true, Browser.textExists(Payment_Import_Export_Profiles.sExportProfileTitle, Log.giAutomationLongTO), Payment_Import_Export_Profiles.sExportManagePaymentScreen);			
				
			} catch (Exception e) {
				Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payment_ExportProfile_Sort_Last modified_GBS-33967", e);
				}	
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testPaymentColumnsSortedInExportProfiles", e);
			}
		
		
	}
	
	/**
	 * JUnit runs this after the test whether it passed or failed, so the log is ended in both
	 * cases.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
