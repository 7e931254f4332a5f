/*
 * Logs into the corporate app, builds a user-defined delimited upload profile from row 27 of the
 * Delimited sheet in the FileServices workbook, uploads a text file against that profile and
 * checks the upload status. JUnit runs setUp first to start logging, the browser and the
 * properties, then the test, then tearDown to close the log. The nested try blocks keep a login
 * failure apart from a failure in the profile and upload steps, and both are reported through
 * Log.errorHandler instead of being rethrown.
 */
package uob.scripts.ob.fileservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fileservices.FileServices_StandardFileUpload;

public class FileServicesCreateDelimitedUploadProfileValidateErrorMsgTxnType
{
    public static String FILESERVICES_FILENAME = null;
    public static String FILESERVICES_DELIMITED_SHEETNAME = null;
    public static String FILESERVICES_DATASERVICES_SHEETNAME = null;
    public static String sProfileName;
    /**
     * Profile fields passed in this list order to the field-selection step of the profile.
     */
    public static ArrayList<String> lsField = new ArrayList <String>(Arrays.asList("Transaction Type", "Check Amount","Issue Date"));
    
	@Before
	public void setUp() throws Exception 
	{
	    Log.gsScriptName = getClass().getName().toString();
	    Log.gsScriptDescription = "Test script Validates different scenarios on delimited upload profile for Txn Type from File Services";
	    Log.gsScriptAuthor = "Alex Sample";
	    // The class name with dots replaced by backslashes is appended to the project path, so
	    // uob.scripts.ob.fileservices.X becomes uob\scripts\ob\fileservices\X under the project.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    
	    Log.initialize();
	    Log.logBanner(" This script Validates different scenarios on delimited upload profile");
	    
		Browser.start();
		// Loads the corp ID, user and password that the test passes to the login.
		UOBSetup.loadUOBProperties();
	}
	
	
	@Test
	public void testCreateDelimitedUploadProfile()
	{
	    // The workbook and sheet names are set here, before any Excel lookup in the test.
	    FILESERVICES_FILENAME = "FileServices";
        FILESERVICES_DELIMITED_SHEETNAME = "Delimited";
        FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";
	    
		try 
		{          
		    // If login throws, the inner block is skipped and the outer catch reports the error.
		    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                   		
		Log.startTestCase("User Defined DelimitedUploadProfile - Upload Diff Txn Type in file and View File upload for Parse Failed message --> Delimited row data 27");
            
        try
        {
            // The map from row 27 feeds both the information step and delimitedAction.
            Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 27);
            
            // The profile steps run in this order: open the create page, fill in the information,
            // pick the fields, act on the profile, then read the resulting profile name.
            FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
            FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);
            
          
            FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField);
            
            FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
            
            sProfileName = FileServices_StandardFileUpload.getProfileName();
            
            // The upload file is taken from the Files folder under the automation support-docs
            // root.
            FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DeltdIssAddWthTxnTypeDiff.txt");
            FileServices_StandardFileUpload.validateStatusOfFileUpload();   
            
        }
        catch (Exception e)
        {
            Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Account Number as blank and verifying error message using data from  File Services", e);
        }
	
		}

		catch(Exception e)
		{
			Log.errorHandler("Error occurred in FileServicesCreateDelimitedUploadProfiles", e);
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
