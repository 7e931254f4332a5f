package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SamCompanyDataServices;

/**
 * This class contains all the tests cases that covers Adding Data Services to SAM
 * 
 *
 */
public class SamCompanyAddDataServices
{

	/**
	 * Both names stay null until testDataServices assigns them, so anything reading them before
	 * the test runs gets null.
	 */
	public static String			FILESERVICES_FILENAME = null;
	public static String			FILESERVICES_DATASERVICES_SHEETNAME	= null;

		
	/**
	 * Setup before each test is run
	 */
	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Add DataServices in SAM";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Dots in the class name become backslashes, so
		// "uob.scripts.sam.company.SamCompanyAddDataServices" becomes
		// "uob\scripts\sam\company\SamCompanyAddDataServices" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
				
				
		// Initialise the log framework for this test script
		Log.initialize();

		Log.logBanner(" This script Adds DataServices to SAM ");

		// This script uses a browser so open the browser
		Browser.start();

		// Load up parameters from the properties file for this user and the
		// site under test.
		UOBSetup.loadUOBProperties();
	}

	
	/**
	 * Add DataServices under User SetUp in SAM.
	 */
	@Test
	public void testDataServices() 
	{
		
		// Every case below reads this same workbook and sheet.
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";
		
		try
		{
			// Each case has its own catch, so a failing data service is logged and the remaining
			// cases still run. The outer catch only sees errors thrown outside them.
			Log.startTestCase("Adds the ACH Standard File to Data Services");
			try 
			{
				// Sheet rows 1 to 5 map one to one to the five cases in this method, so reordering
				// the sheet changes which service each case adds.
				Map<String, String>	hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 1);
				
				SamCompanyDataServices.createUploadDataServices( hmaddDataServicesInformation);

				//verifying the Data Services screen is displayed
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen,Log.giAutomationShortTO), "Data Services page is displayed");
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in Adds the ACH Standard File to Data Services", e);
			}
		
			Log.startTestCase("Adds the Issue Standard File to Data Services");
			try 
			{
				Map<String, String>	hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 2);
				
				SamCompanyDataServices.createUploadDataServices( hmaddDataServicesInformation);

				//verifying the Data Services screen is displayed
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen,Log.giAutomationShortTO), "Data Services is displayed");
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in Adds the Issue Standard File to Data Services", e);
			}
			
			Log.startTestCase("Adds the User Defined Issue File to Data Services");
			try 
			{
				Map<String, String>	hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
				
				SamCompanyDataServices.createUploadDataServices( hmaddDataServicesInformation);

				//verifying the Data Services screen is displayed
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen,Log.giAutomationShortTO), "Data Services is displayed");
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in Adds the User Defined Issue File to Data Services", e);
			}
			
			Log.startTestCase("Adds the EFD/Download File to Data Services");
			try 
			{
				Map<String, String>	hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 4);
				
				// Row 4 goes through the EFD/download method and row 5 through the special reports
				// method. These rows must hold fields for those screens rather than the upload
				// screen used for rows 1 to 3.
				SamCompanyDataServices.createEFDDownloadDataServices( hmaddDataServicesInformation);

				//verifying the User is able to Add Data Services
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen,Log.giAutomationShortTO), "Data Services is displayed");
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in Adds the EFD/Download File to Data Services", e);
			}
			
			Log.startTestCase("Adds the Special Reports to Data Services");
			try 
			{
				Map<String, String>	hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 5);
				
				SamCompanyDataServices.createSpecialReportsDataServices( hmaddDataServicesInformation);

				//verifying the Data Services screen is displayed
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen,Log.giAutomationShortTO), "Data Services is displayed");
				
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in Adds the Special Reports to Data Service", e);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Add Data Services", e);
		}
	}


	/**
	 * Tear down after each test
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// @After runs after each test and closes the log that setUp opened for it.
		Log.terminate();
	}
}
