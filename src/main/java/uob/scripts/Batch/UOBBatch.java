/*
 * JUnit tests that start two named batch jobs through Windows shell commands. Each test rewrites
 * the command-line file for its batch name and runs a copy command read from a UOBBatchDetails
 * map. It then runs plink with all output redirected to a timestamped file under the support-docs
 * Batch folder. setUp calls UOBBatchDetails.getUOBProperties before any test reads those maps.
 * Runtime.exec returns without waiting and no process is joined, so fixed sleeps are the only
 * pacing between steps.
 */
package uob.scripts.Batch;

import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.utility.UOBBatchDetails;
import uob.applibs.utility.UOBBatchExecution;

public class UOBBatch {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Batch Validation";
		Log.gsScriptAuthor = "Sam Reed";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBBatchDetails.getUOBProperties();
		UOBSetup.loadUOBProperties();
		Log.logBanner("UOB Batch Functional Validation");
	}


	@Test
	public void testCORPACHEXECBatch(){
	    try {
	    	String sBATCHNAME="CORPACHEXEC";
	    	String sBATCHAFFILIATE="defaultAffiliate";
	    	String sBATCHNODE="uq01";
	    	String sTestCaseDescription="Validate Outbound Batch Run";
	    	Log.startTestCase("Test Case description: - "+sTestCaseDescription+" - "+sBATCHNAME);

	    	// The name is the batch name followed by yyyyMMddHHmmss digits, so each run writes its
	    	// own output file.
	    	String sBatchFile=sBATCHNAME+Randomize.genDateBasedonFormat("yyyyMMddHHmmss");
	    	String sBatchFilepath=Log.gsAutomationAutoSupportDocs+"Batch\\BATCHTEMPLATE";
	    	String sOutputFile=Log.gsAutomationAutoSupportDocs+"Batch\\OutputFiles\\"+sBatchFile;
	    	String sCommandPath=Log.gsAutomationAutoSupportDocs+"Batch\\Command_line.txt";
	    	// cmd.exe accepts the command right after /c; the relative file name resolves against
	    	// the JVM's working directory.
	    	Runtime.getRuntime().exec("cmd.exe /cdel InbCommand.txt");
	    	// The command file must hold this batch name before the copy command below picks it
	    	// up.
	    	UOBBatchExecution.ReplaceCommandLineFile(sCommandPath,sBATCHNAME);
	    	
	    		Runtime.getRuntime().exec("cmd.exe /c"+UOBBatchDetails.hmexecutecmd.get("CopyFilePath"));
	    		// The sleep gives the copy time to finish, since exec does not wait for it.
	    		Platform.sleep(Log.giAutomationShortTO);
	    	// The redirections only work because the line is run through cmd.exe /c; stdout and
	    	// stderr both land in sOutputFile.
	    	String Batchpath= "plink.exe -v -pw "+UOBBatchDetails.hmexecutecmd.get("Linux_Command_Line")+" > "+sOutputFile+" 2>&1";
	    	// The command line carries the plink password, so it is masked in the log
	    	Log.logScriptInfo("Batch path: plink.exe -v -pw ***** > "+sOutputFile+" 2>&1");
	    		Runtime.getRuntime().exec("cmd.exe /c"+Batchpath);
	    		// The test ends after this sleep without reading the output file or the plink exit
	    		// status.
	    		Platform.sleep(Log.giAutomationMedTO);
	    } catch (Exception e) {
	        Log.errorHandler("Error occurred in TemplateScript.", e);
	    }
	}

	@Test
	public void testSBBKSUSPPOSTBatch(){
	    try {
	    	String sBATCHNAME="SBBKSUSPPOST";
	    	String sBATCHAFFILIATE="defaultAffiliate";
	    	String sBATCHNODE="uq01";
	    	// This long pause runs before any logging or file work in this test.
	    	Platform.sleep(Log.giAutomationLongTO);
	    	String sTestCaseDescription="Validate InBound Batch Run";
	    	Log.startTestCase("Test Case description: - "+sTestCaseDescription+" - "+sBATCHNAME);
	    	String sBatchFile=sBATCHNAME+Randomize.genDateBasedonFormat("yyyyMMddHHmmss");
	    	String sBatchFilepath=Log.gsAutomationAutoSupportDocs+"Batch\\BATCHTEMPLATE";
	    	String sOutputFile=Log.gsAutomationAutoSupportDocs+"Batch\\OutputFiles\\"+sBatchFile;
	    	String sCommandPath=Log.gsAutomationAutoSupportDocs+"Batch\\Command_line.txt";
	    	String sINBInputfile="PostSuspect";
	    	String sBatfilepath=Log.gsAutomationAutoSupportDocs+"Batch\\BatchInputFiles\\SBBKSUSPPOST\\PostSuspect.txt";
	    	UOBBatchExecution.ReplaceCommandLineFile(sCommandPath,sBATCHNAME);
	    		Runtime.getRuntime().exec("cmd.exe /cdel InbCommand.txt");
	    		// "start" makes cmd.exe launch the copy command as a separate process.
	    		Runtime.getRuntime().exec("cmd.exe /c start "+" "+UOBBatchDetails.hmcopycmd.get("CopyFilePath"));
	    		Platform.sleep(Log.giAutomationShortTO);
	    	// The inbound steps run only when the InBound entry equals "Y" in any letter case;
	    	// otherwise only the copy above has run.
	    	if(UOBBatchDetails.hmcopycmd.get("InBound").equalsIgnoreCase("Y")){
	    		// A fresh timestamp goes into the input file before the input file path command
	    		// below is started.
	    		UOBBatchExecution.ReplaceTimeStamp(sBatfilepath,sINBInputfile,Randomize.genDateBasedonFormat("yyyyMMddHHmmss"));
	    		Runtime.getRuntime().exec("cmd.exe /c start  "+UOBBatchDetails.hmcopycmd.get("InputFilePath"));
	    		Platform.sleep(Log.giAutomationMedTO);
	    	String InbBatchpath="plink.exe -v -pw "+UOBBatchDetails.hmcopycmd.get("Linux_Command_Line")+" > "+sOutputFile+" 2>&1";
	    	// The command line carries the plink password, so it is masked on the console
	    	System.out.println("plink.exe -v -pw ***** > "+sOutputFile+" 2>&1");
	    		Runtime.getRuntime().exec("cmd.exe /c  "+InbBatchpath);
	    	}
	    } catch (Exception e) {
	        Log.errorHandler("Error occurred in TemplateScript.", e);
	    }
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
