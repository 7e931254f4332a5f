package uob.scripts.sam.operations;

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
import uob.applibs.ob.administration.UserSetupReportApplib;

/**
 * Script Name		:  UserSetupReportScript
 * Description			:  View User Setup Report
 */
public class UserSetupReportScript {

	/**
	 * Initializes the script log, starts the browser and loads the properties.
	 * 
	 * @throws Exception - Any exception most likely is either a Data, Object or Code issue. 
	 */
	@Before
	public void setUp() throws Exception {
		
		//Initialize Variables
		Log.gsScriptName                =   this.getClass().getName().toString();
		Log.gsScriptDescription         =   "View User Setup Report";
		Log.gsScriptAuthor              =   "Casey Morgan";
		// For "uob.scripts.sam.operations.UserSetupReportScript" this appends
		// "uob\scripts\sam\operations\UserSetupReportScript" to the project path.
		Log.gsScriptTestArea            =   Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));
		
		/** INITIALIZE THE SCRIPT **/
		Log.initialize();
		

		Log.logBanner("User Setup Report");
		Browser.start();
		
		//---Load Properties File---
		UOBSetup.loadUOBProperties();					
		

	}
	
	@Test
	public void testViewUserSetupReportScript() {
		
		try{
			
			//---Initialize Data File Details---
			String sTESTDATA_FILENAME = "UserSetupReport";
			String sTESTDATA_PAYMENT_SHEETNAME = "ByUser";
			String sTESTDATA_PAYMENT_SHEETNAME1 = "ByGroup";
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			
				// Each report type has its own try block, so a failure in By User still lets By
				// Group run.
				try{
					
					//TC01-03 - UOB5.1_SAM_Personnel_UserSetupReport_ByUser
					for(int x=1; x<3 ;x++){
					// x runs 1 and 2, so rows 1 and 2 of the ByUser sheet are used, each logged as
					// its own test case.
					Map<String, String> hmReportByUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, x);
					Log.startTestCase("TC01-03 - UOB5.1_SAM_Personnel_UserSetupReport_ByUser");
					UserSetupReportApplib.ReportByUser(hmReportByUser);
					}
					
				}catch(Exception e){
					Log.errorHandler("Error occured while viewing report By User.", e);
				}
				
				
				try{
					
					//TC04-06 - UOB5.1_SAM_Personnel_UserSetupReport_ByGroup
					for(int x=1; x<3; x++){
					// The same applies to rows 1 and 2 of the ByGroup sheet.
					Map<String, String> hmReportByGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1, x);
					Log.startTestCase("TC04-06 - UOB5.1_SAM_Personnel_UserSetupReport_ByGroup");
					UserSetupReportApplib.ReportByGroup(hmReportByGroup);
					}
					
				}catch(Exception e){
					Log.errorHandler("Error occured while viewing report By Group.", e);
				}
			
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in View User Setup Report flows.", e);
		}

	}

	/**
	 * Terminates the script log.
	 * <br>
	 * NOTE: Terminate should always be AFTER all other processing.
	 * 
	 * @throws Exception - Any exception most likely is either a Data, Object or Code issue. 
	 */
	@After
	public void tearDown() throws Exception {

		// @After runs after each test, whether it passed or failed, so the log is closed after
		// every test.
		Log.terminate();

	}//CleanupScript

}
