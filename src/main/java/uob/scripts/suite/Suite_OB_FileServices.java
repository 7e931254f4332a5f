/*
 * Runs the file services scripts one after another as a single JUnit 4 test. setUp names the suite
 * in Log, builds its test-area path from the project path plus the class name with dots replaced
 * by backslashes, starts the statistics, and loads the UOB properties. The test method hands each
 * class to JUnitCore in array order, and tearDown writes the statistics gathered across the whole
 * list.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.fileservices.FileServicesCheckEntitlementUserDefinedIssue;
import uob.scripts.ob.fileservices.FileServicesCreateDelimitedUploadProfile_MaxChars;
import uob.scripts.ob.fileservices.FileServicesCreateFileUploadType;
import uob.scripts.ob.fileservices.FileServicesCreateFixedWidthAndDelimitedUploadProfiles;
import uob.scripts.ob.fileservices.FileServicesCreateFixedWidthUploadProfile_MaxChars;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2;
import uob.scripts.ob.fileservices.FileServicesDeleteDelimitedUploadProfile;
import uob.scripts.ob.fileservices.FileServicesDeleteFixedWidthUploadProfile;
import uob.scripts.ob.fileservices.FileServicesDisplayListofFiles;
import uob.scripts.ob.fileservices.FileServicesEditFlow1;
import uob.scripts.ob.fileservices.FileServicesEditFlow2;
import uob.scripts.ob.fileservices.FileServicesUploadDiffTypeOfACHFiles;
import uob.scripts.ob.fileservices.FileServicesUploadVerifyDiffTypeOfFiles;

public class Suite_OB_FileServices {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="This Suite contains File Services related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}
	/**
	 * The list fixes the run order. The create, delete and edit scripts for upload profiles run in
	 * the sequence shown, so moving an entry changes what has already run when each script starts.
	 */
	@Test
	public void testOBFileServicesSuite() {
		//Script list which need to run from Suite
		Class<?>[] lcScripts = {
				FileServicesCheckEntitlementUserDefinedIssue .class,
				FileServicesCreateDelimitedUploadProfile_MaxChars .class,
				FileServicesCreateFileUploadType .class,
				FileServicesCreateFixedWidthAndDelimitedUploadProfiles .class,
				FileServicesCreateFixedWidthUploadProfile_MaxChars .class,
				FileServicesCreateProfilesFlows .class,
				FileServicesCreateProfilesFlows2 .class,
				FileServicesDeleteDelimitedUploadProfile .class,
				FileServicesDeleteFixedWidthUploadProfile .class,
				FileServicesDisplayListofFiles .class,
				FileServicesEditFlow1 .class,
				FileServicesEditFlow2 .class,
				FileServicesUploadDiffTypeOfACHFiles .class,
				FileServicesUploadVerifyDiffTypeOfFiles .class
                                                                
		};
		
		//Execution of scripts
		for (int x = 0; x < lcScripts.length; x++) {
			// Catching inside the loop means a script that throws an Exception is logged and the
			// remaining classes still run. Ordinary test failures come back in runClasses' Result,
			// which is discarded here.
			try{
				JUnitCore.runClasses(lcScripts[x]);
			}catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);
			}
		}
	}

	/**
	 * Runs even if the test method throws, so the statistics are always written after
	 * initializeSuiteStats.
	 */
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
