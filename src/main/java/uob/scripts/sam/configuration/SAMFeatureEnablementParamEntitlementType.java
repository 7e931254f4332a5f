/*
 * A JUnit test that logs into SAM and, for each of data rows 1 to 3 of the EntitlementType sheet
 * in the FeatureEnableParamsConfig workbook, selects an entitlement type on the Feature Enablement
 * Parameters page and checks that the page header is shown. setUp fills the static Log fields,
 * starts logging and the browser, and loads the properties before the test runs. Each row runs as
 * its own logged test case in its own try block, so a failure in one row is logged and the next
 * row still runs.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class SAMFeatureEnablementParamEntitlementType {
	
	@Before 
	public void setUp() throws Exception 
	{
		// Initialize the script descriptions 
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to select different Entitlement Type in Feature Enablement Parameters page";
		Log.gsScriptAuthor = "Author Two";
		// Appends the class name to the project path with dots turned into backslashes, so a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");

		// Initialize the logs for the test
		Log.initialize();
		Log.logBanner(" This script has test cases to select different Entitlement Type");

		//Start the Browser
		Browser.start();

		//Load the Properties
		UOBSetup.loadUOBProperties();

	}//setUp
	
	
	@Test
	public void testSAMFeatureEnablementParamEntitlementType()
	{

		final String FeatureEnableParamsConfig_FILENAME = "FeatureEnableParamsConfig";
		final String EntitlementType_SHEETNAME = "EntitlementType";
		
		
		//Login to SAM Application as a SAM User
		try
		{
			// The login sits outside the per-row try blocks: if it throws, the outer catch logs
			// the error and none of the three rows runs.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			Log.startTestCase("Need to be written");
			try
			{
				//selecting the entitlement type of data row 1 from Entitlement Type list box
				Map<String, String> hmselectEntitlementType = Excel.getXlsRowContentAsMap(FeatureEnableParamsConfig_FILENAME,EntitlementType_SHEETNAME,1);
				SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);
				// Passes when the header text appears within the long timeout; the last argument
				// labels the check in the log.
				Log.altVerify(true,Browser.textExists(SAMSystem.sSystemFeatureEnablementHeader, Log.giAutomationLongTO), SAMSystem.sSystemFEPPageHeader);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in Need to be written", e);                                                     
			}

			Log.startTestCase("Need to be written");
			try
			{
				//selecting the entitlement type of data row 2 from Entitlement Type list box
				Map<String, String> hmselectEntitlementType = Excel.getXlsRowContentAsMap(FeatureEnableParamsConfig_FILENAME,EntitlementType_SHEETNAME,2);
				SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);
				Log.altVerify(true,Browser.textExists(SAMSystem.sSystemFeatureEnablementHeader, Log.giAutomationLongTO), SAMSystem.sSystemFEPPageHeader);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in Need to be written", e);                                                     
			}

			Log.startTestCase("Need to be written");
			try
			{
				//selecting the entitlement type of data row 3 from Entitlement Type list box
				Map<String, String> hmselectEntitlementType = Excel.getXlsRowContentAsMap(FeatureEnableParamsConfig_FILENAME,EntitlementType_SHEETNAME,3);
				SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);
				Log.altVerify(true,Browser.textExists(SAMSystem.sSystemFeatureEnablementHeader, Log.giAutomationLongTO), SAMSystem.sSystemFEPPageHeader);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in Need to be written", e);                                                     
			}

		}
		catch(Exception e)
		{
			// Reached only by failures outside the inner blocks, in practice the SAM login.
			Log.errorHandler("Error occurred in testSAMFeatureEnablementParamEntitlementType", e);
		}

	}//test
	
	
	/**
	 * JUnit runs this even when the test throws, so the log opened in setUp is always closed.
	 */
	@After
	public void tearDown() throws Exception
	{
		//Terminate Log
		Log.terminate();
	}

}//SAMFeatureEnablementParamEntitlementType
