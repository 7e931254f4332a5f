/*
 * Drives an inbound batch run through Windows shell commands and then checks the batch's exit code
 * with helper utilities. setUp fills the static Log fields and loads the UOB properties before the
 * test runs. The test rewrites a command-line file and reads a template for the batch name,
 * affiliate and node, then runs commands looked up in UOBBatchDetails.hmcopycmd. tearDown closes
 * the log.
 */
package uob.scripts.Batch;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.utility.UOBBatchDetails;

public class UOBSampleBatch extends SeleneseTestBase {
	private String BATCHNAME;
	
	@Before
	public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        
		Log.gsScriptDescription = "Batch Validation";
		Log.gsScriptAuthor = "Sam Porter";
		// Dots in the class name become backslashes, so uob.scripts.Batch.UOBSampleBatch becomes
		// uob\scripts\Batch\UOBSampleBatch under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		//Load the UOB Properties file.
		UOBBatchDetails.getUOBProperties();
		Log.logBanner("Login to UOB Application");
		
		}
	
	 @Test
	   
	 public void testbatchLogin() {
		 try{
		String sTestCaseDescription = "Test Outbound Batch Run";
		String BATCHNAME = "CORPACHEXEC";
		String BATCHAFFILIATE = "defaultAffiliate";
		String BATCHNODE = "uq01";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" is possible");
		String filepath=Log.gsAutomationAutoSupportDocs+"Batch\\BATCHTEMPLATE";
		String OutputFile=Platform.getCurrentProjectPath()+"Outputfile.txt";
		String temppath=Log.gsAutomationAutoSupportDocs+"Batch\\Command_line.txt";
		
         //Code for InBound Batch Run
		
		String sTestCaseDesc = "Test Inbound Batch Run";
		String INBBATCHNAME = "SBBKSUSPPOST";
		String INBBATCHAFFILIATE = "defaultAffiliate";
		String INBBATCHNODE = "uq01";
		String INBInputfile = "PostSuspect";
		String batfilepath=Log.gsAutomationAutoSupportDocs+"Batch\\BatchInputFiles\\SBBKSUSPPOST\\PostSuspect.txt";
		Log.startTestCase("Test Case description: - "+sTestCaseDesc+" is possible");
		// Both calls run before any hmcopycmd lookup below.
		uob.applibs.utility.UOBBatchExecution.ReplaceCommandLineFile(temppath, INBBATCHNAME);
		uob.applibs.utility.UOBBatchExecution.ReadTextFile(filepath, INBBATCHNAME, INBBATCHAFFILIATE, INBBATCHNODE);
		
		// With "start", cmd opens a new window and returns at once, and exec does not wait either,
		// so the fixed sleep gives the copy time to run.
		Runtime.getRuntime().exec("cmd.exe /c start  "+UOBBatchDetails.hmcopycmd.get("CopyFilePath"));
		Platform.sleep(Log.giAutomationMedTO);
		System.out.println(UOBBatchDetails.hmcopycmd.get("InBound"));
        System.out.println(UOBBatchDetails.hmcopycmd.get("InputFilePath"));
        System.out.println(uob.applibs.utility.UOBBatchExecution.sCurrentTime);
        // If the map has no "InBound" entry, get returns null and this call throws; the catch
        // below then logs it.
        if (UOBBatchDetails.hmcopycmd.get("InBound").equalsIgnoreCase("Y")) {
        	
        	uob.applibs.utility.UOBBatchExecution.ReplaceTimeStamp(batfilepath, INBInputfile, uob.applibs.utility.UOBBatchExecution.sCurrentTime);
        	
	        Runtime.getRuntime().exec("cmd.exe /c start  "+UOBBatchDetails.hmcopycmd.get("InputFilePath"));
	        Platform.sleep(Log.giAutomationMedTO);
			// "2>&1" sends stderr to the same file as stdout, so verifybatchExitCode sees all of
			// the batch output, e.g. "<command> > <project>Outputfile.txt 2>&1".
			String InbBatchpath= UOBBatchDetails.hmcopycmd.get("Linux_Command_Line")+" > "+OutputFile+" 2>&1";
			System.out.println(InbBatchpath);
			Runtime.getRuntime().exec("cmd.exe /c  "+InbBatchpath);
			Platform.sleep(Log.giAutomationMedTO);
			uob.applibs.utility.UOBBatchExecution.verifybatchExitCode(OutputFile);
        }
 
	 }
		catch (Exception e) {
			 // Any exception, including an IOException from exec, is logged and not rethrown.
			 Log.errorHandler("Error occurred in TemplateScript.", e);
		 }
	 } 
	 
	 @After
	 public void tearDown() throws Exception {
		 Log.terminate();
	}
	
}
