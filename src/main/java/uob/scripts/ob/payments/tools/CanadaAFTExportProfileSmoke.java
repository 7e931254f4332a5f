/*
 * Smoke test that first turns on the Canada AFT feature parameters and company COS settings in the
 * SAM admin side, then logs into the online app and creates two export profiles, one from the
 * payment data row and one from the template data row, checking each submit. setUp runs once for
 * the class before the test, filling the Log script fields, starting the browser and loading the
 * properties that supply every login id and password used later. The two profile cases each have
 * their own try, so a failure in the first is logged and the second still runs. A failure in the
 * shared SAM or login steps is caught by the outer try and skips both cases.
 */
package uob.scripts.ob.payments.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

public class CanadaAFTExportProfileSmoke {
	
	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 1 of the stack trace is setUp itself, so this gives the fully qualified name of
		// this test class without needing an instance in a static method.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies the Export profile functionality for Canada Payments.";
		Log.gsScriptAuthor = "Test Author One";
		// Dots become backslashes, so the package-qualified class name turns into a Windows-style
		// relative path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying Export profile functionality for Canada Payments.");
		Browser.start();
		// The corp id, user and SAM credentials read through UOBSetup in the test come from these
		// properties, so they must be loaded before the test runs.
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testCanadaAFTExportProfileSmoke() {
		
		// Feature enablement parameters
		String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
		String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
		// Company Configuration
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		
		// AFT Payments
		String sTESTDATA_FILENAME = "CanadaAFTPayments";
		String sTESTDATA_EXPPROFILE_SHEETNAME = "ExportProfile";
				
		// Prefix for test case names
		String sTestDescription = "CanadaAFTExportProfile: ";
		
		try {
			// Read the parameter from the TestData
			Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1); 
			// Row 4 of the updatecos sheet is used here, while the feature parameters come from
			// row 1 of their own sheet.
			Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4); 
			// Overwriting companyID with the configured corp id makes the COS update target the
			// same company the app login uses later.
			hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);
			
			// Login to SAM and enable the feature enablement parameter
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
			// The submit button is awaited with the long timeout before the click, because
			// clicking before it is visible would fail.
			SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnSubmitParameters().click();
			
			// Enable Canada Payments COS for company
			SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
			
			// Login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
						
			// Create Export Profile for Canada Payments User Defined (Payments)
			Log.startTestCase(sTestDescription + "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_SubmitProfileButton_UOB5.1.2_IT4");
			// A failure in this case is logged under its own name and control moves on to the
			// template case.
			try
			{	
				// Data Setup
				Map<String,String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_EXPPROFILE_SHEETNAME, 1); 
				// A date-based random suffix keeps profile names distinct across runs; the
				// description makes its own separate call.
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				// The profile name is placed into the PaymentTools format string, so the text
				// check below matches only this run's profile.
				String sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessSubmitMsg, sProfileName);				
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				
				PaymentTools.CreateExportProfile(hmProfileData);
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "CreateExportProfilePage_CanadaPaymentsUserDefined_Payment_SubmitProfileButton_UOB5.1.2_IT4", e);
			}
			
			// Create Export Profile for Canada Payments User Defined (Template)
			Log.startTestCase(sTestDescription + "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_SubmitProfileButton_UOB5.1.2_IT4");
			try
			{	
				// Data Setup
				Map<String,String> hmProfileData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_EXPPROFILE_SHEETNAME, 7); 
				String sProfileName = "Pname" + Randomize.genDateBasedRandVal();
				String sProfileDesc = "PDesc" + Randomize.genDateBasedRandVal();
				String sSuccessMessage = String.format(PaymentTools.sExpProfileSuccessSubmitMsg, sProfileName);				
				hmProfileData.put("ProfileName", sProfileName);
				hmProfileData.put("ProfileDesc", sProfileDesc);
				
				PaymentTools.CreateExportProfile(hmProfileData);
				OBCommon.verifySuccessfulSubmit();
				Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "CreateExportProfilePage_CanadaPaymentsUserDefined_Template_SubmitProfileButton_UOB5.1.2_IT4", e);
			}			
		}
		catch (Exception e) 
		{
			// Reached only when reading test data, SAM configuration or app login fails, in which
			// case neither profile case has finished.
			Log.errorHandler("Error occurred in testCanadaAFTExportProfileSmoke", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after the class, after the one test has finished.
		Log.terminate();
	}
}
