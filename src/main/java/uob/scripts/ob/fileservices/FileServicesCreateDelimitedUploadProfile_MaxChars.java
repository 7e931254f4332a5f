/*
 * Sets up an upload data service for a company in SAM, then logs into the corporate app and runs
 * six delimited-profile creation cases driven by rows 3 to 8 of the Delimited sheet. After each
 * case the test checks for a different page text. Each case has its own try/catch, so a failing
 * row is logged and the next row still runs. Only errors in the SAM setup or the logins reach the
 * outer catch, which ends the test. setUp and tearDown handle logging, the browser and the
 * properties around it.
 */
package uob.scripts.ob.fileservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fileservices.FileServices_StandardFileUpload;
import uob.applibs.ob.fraudcontrol.FileServices;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyDataServices;

public class FileServicesCreateDelimitedUploadProfile_MaxChars 
{
    public static String FILESERVICES_FILENAME = null;
    public static String FILESERVICES_DELIMITED_SHEETNAME = null;
    public static String FILESERVICES_DATASERVICES_SHEETNAME = null;

	@Before
	public void setUp() throws Exception 
	{
	    Log.gsScriptName = getClass().getName().toString();
	    Log.gsScriptDescription = "Test Script includes the test cases to Create Upload Profiles for Delimited Issue File from File Services";
	    Log.gsScriptAuthor = "Jordan Example";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    
	    Log.initialize();
	    Log.logBanner("This script creates the Upload profile for Delimited Issue File");
	    
		Browser.start();
		// Supplies the SAM and corporate credentials used by the two logins in the test.
		UOBSetup.loadUOBProperties();
	}
	
	
	@Test
	public void testCreateDelimitedUploadProfile()
	{	
	    FILESERVICES_FILENAME = "FileServices";
	    FILESERVICES_DELIMITED_SHEETNAME = "Delimited";
	    FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";
	    
		try 
		{          
            // The SAM steps come before the corporate login, so the company's upload data service
            // is created before any profile is built.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    SAMCompany.searchAndViewCompany();
		    // Row 3 of the SamDataServices sheet holds the data-service values for the company
		    // opened above.
		    Map<String, String> hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
		    SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
            
		    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
                    		
		Log.startTestCase("FileUpldProfile_Create_4.0.0");
        
        try
        {
            // Row 3 is expected to reach the Preview Delimited Profile page.
            Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 3);
            
            FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
            // The result of Browser.textExists, called with the long automation timeout, is
            // checked against true, and the message is recorded with the outcome.
            Log.altVerify(true,
                          Browser.textExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationLongTO),
                          "Preview Delimited Profile page is displayed");
        }
        catch (Exception e)
        {
            Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
        }
    		Log.startTestCase("FileUpldProfile_Create_4.0.0");
    
    try
    {
        // Row 4 has the same expected outcome as row 3: the Preview Delimited Profile page.
        Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 4);
        
        FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
        Log.altVerify(true,
                      Browser.textExists(FileServices.sPreviewDelimitedScreen, Log.giAutomationLongTO),
                      "Preview Delimited Profile page is displayed");
    }
    catch (Exception e)
    {
        Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
    }
    Log.startTestCase("FileUpldProfile_Create_4.0.0");

    try
    {
        // Row 5 is expected to land on the Upload Profile page, checked by its title text.
        Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 5);
        
        FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
        Log.altVerify(true,
                      Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
                      "Upload Profile page is displayed");
    }
    catch (Exception e)
    {
        Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
    }
    Log.startTestCase("FileUpldProfile_Create_4.0.0");

    try
    {
        // Row 6 is expected to end with the successful-submit message.
        Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 6);
        
        FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
        Log.altVerify(true,
                      Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
                      "Successful Submit");
    }
    catch (Exception e)
    {
        Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
    }
    Log.startTestCase("FileUpldProfile_Create_4.0.0");

    try
    {
        // Row 7 is expected to stay on the Create Delimited Upload Profile page.
        Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 7);
        
        FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
        Log.altVerify(true,
                      Browser.textExists(FileServices.sCreateDelimitedScreen, Log.giAutomationLongTO),
                      "Create Delimited Upload Profile page is displayed");
    }
    catch (Exception e)
    {
        Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
    }
    Log.startTestCase("FileUpldProfile_Create_4.0.0");

    try
    {
        // Row 8 is expected to return to the Upload Profile page, like row 5.
        Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 8);
        
        FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
        Log.altVerify(true,
                      Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
                      "Upload Profile page is displayed");
    }
    catch (Exception e)
    {
        Log.errorHandler("Error Occured in FileUpldProfile_Create_4.0.0", e);
    }
	
		}

		catch(Exception e)
		{
			// Reached only when the SAM setup or a login throws, because each profile case catches
			// its own errors.
			Log.errorHandler("Error occurred in testCreateDelimitedUploadProfile", e);
		}

	}
	
	
	/**
	 * Runs after the test even when the test throws, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception 
	{
	    Log.terminate();
	}

}
