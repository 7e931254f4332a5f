package uob.applibs.ob.batch;

import core.libs.DateTime;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Strings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

import uob.applibs.common.UOBSetup;

/**
 * Drives remote batch jobs from a Windows host by writing throwaway .bat files, launching them
 * through cmd.exe and polling a local results file for the outcome.
 */
public class BatchExe {

	// Store the Line Separator for the OS
	public static String sLineSeparator = System.getProperty("line.separator");

	// Set up local paths for batch input, output and tools files
	public static String sLocalTestDataPath = FileIO.makeAbsoluteProjectPath(Log.gsAutomationAutoSupportDocs);

	/**
	 * These fields read sLocalTestDataPath, so they must stay declared below it; that base path
	 * needs a trailing backslash or the folder names join onto its last segment.
	 */
	private static String sLocalToolsPath = sLocalTestDataPath + "tools\\";
	public static String sLocalBatchDataPath = sLocalTestDataPath + "batch\\";

	// Set up batch results file
	private static final String sResultsFile = FileIO.makeAbsoluteProjectPath(Log.gsAutomationAutoResultPath)
			+ "BatchResults_" + DateTime.genDateBasedRandVal() + ".txt";

	// Set up generic items for batch jobs

	// Set up currentTime
	public static String sCurrentTime = DateTime.genDateBasedRandVal();

	// Set up command
	public static String sCommand = "./do* ALL";

	// Set up contents
	public static String sContent = "";

	// Set up User Dir
	public static String sUserDir = UOBSetup.gsHostUserName.substring(3);

	// Complete message
	public static String sRunComplete = "RUNCOMPLETE";

	/**
	 * Method to get Local BatchJob Directory
	 * 
	 * @param sBatchJob
	 *            Batch Job name
	 * @return absolute path for local batch job name
	 */
	public static String getLocalBatchJobDataPath(String sBatchJob) {
		String sLocalBatchJobPath = sLocalBatchDataPath + sBatchJob + "\\";

		return sLocalBatchJobPath;
	}

	/**
	 * Method to get Server BatchJob Directory
	 * 
	 * @param sBatchJob
	 *            Batch Job name
	 * @return absolute path for server
	 */
	public static String getServerBatchJobDir(String sBatchJob) {
		String sBatchJobDir = "";

		// Dynamically set the remote server directory
		sBatchJobDir = UOBSetup.gsBatchPath;
		// For a base of "/base/USERVALUE/" and sUserDir "def" this gives "/base/def/bci/JOB" or
		// "/base/def/SAMFacade/xml/"; no separator is added, so the base must end in "/".
		sBatchJobDir = sBatchJobDir.replace("USERVALUE", sUserDir);

		if (!(sBatchJob.equals("SAMFacade"))) {
			sBatchJobDir = sBatchJobDir + "bci/" + sBatchJob;
		}
		else {
			sBatchJobDir = sBatchJobDir + sBatchJob + "/xml/";
		}

		return sBatchJobDir;
	}

	/**
	 * Method to get Server Data Directory
	 * 
	 * @return absolute path for server
	 */
	public static String getServerDataDir() {
		String sDataDir = UOBSetup.gsBatchPath;
		sDataDir = sDataDir.replace("USERVALUE", sUserDir);

		sDataDir = sDataDir + "data";

		return sDataDir;
	}

	/**
	 * Method to run an outbound batch job on the server
	 * 
	 * @return pass/fail
	 */
	public static Boolean testOutboundBatch(String sBatchJob) {
		// Initialize variables
		String sInputFile = "";
		Boolean bSuccess = false;

		try {
			// The input file name is empty here, so a SAMFacade job started through this method
			// gets no remote command written.
			bSuccess = runBatchJobOnServer(sBatchJob, sInputFile);
		}
		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in testOutboundBatch()", e);
		}

		return bSuccess;

	}

	/**
	 * Method to run batch job in remote server
	 * 
	 * @param sBatchJob
	 *            Batch Job name
	 * @param sFileName
	 *            File Name
	 * @return Status(pass/fail)
	 */
	public static Boolean runBatchJobOnServer(String sBatchJob, String sFileName) throws Exception {
		// Initialize variables
		String sTempShFile = "";
		Boolean bSuccess = false;

		try {
			if (!sBatchJob.endsWith("EXEC")) {
				getLocalBatchJobDataPath(sBatchJob);
			}

			// Initialize variables
			String sServerBatchJobDir = getServerBatchJobDir(sBatchJob);
			String sServerDataDir = getServerDataDir();

			// Used as the "rm -rf JOB-*" pattern in the data directory, clearing earlier run
			// folders for this job before it runs again.
			String sDataBatchFolder = sBatchJob + "-";

			if (sBatchJob.equals("SAMFacade")) {
				runCommandForBatchJob(sBatchJob, sServerBatchJobDir, sServerDataDir, sDataBatchFolder, sFileName);
			}
			else {
				// Execute the entire batch job directory and data folder
				runCommandForBatchJob(sBatchJob, sServerBatchJobDir, sServerDataDir, sDataBatchFolder, "");
			}

			// Verify run status
			bSuccess = verifyRunStatus(sBatchJob);
			Log.altVerify(true, bSuccess, "the batch job " + sBatchJob + " ran successfully");
		}

		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in runBatchJob method ", e);
		}

		// Stays false if an exception is caught before verification finishes.
		return bSuccess;
	}

	/**
	 * Method to create and run a .bat file that executes the batch job on the server
	 * 
	 * @param sBatchJob
	 *            Batch job name
	 * @param sServerBatchPath
	 *            Server Batch job path
	 * @param sServerDataDir
	 *            Server Data Directory
	 * @param sDataBatchFolder
	 *            Data folder path
	 * @param sFileName
	 *            File Name
	 * @return none
	 */
	public static void runCommandForBatchJob(String sBatchJob, String sServerBatchPath, String sServerDataDir,
			String sDataBatchFolder, String sFileName)
			throws IOException {
		try {
			// Get Affiliate ID
			String sAffiliateID = Log.getPropertyFromFile("AFFILIATE_ID", UOBSetup.gsUOBPropFile);

			Log.logScriptInfo("Creating .bat file to run Batch Job");

			Writer output = null;
			File file = new File(sLocalBatchDataPath + "RunBatchJob.bat");

			output = new BufferedWriter(new FileWriter(file));

			// Start creating the .bat file

			// Change to the drive of local batch data path
			output.write(sLocalBatchDataPath.substring(0, (sLocalBatchDataPath.indexOf(":") + 1)));

			// Each newline ends one .bat command; cmd ignores the leading tab.
			output.write("\n\t");

			// Run the batch script and redirect the results
			if (!sBatchJob.equals("SAMFacade")) {
				// Steps are joined by ";", so each runs even if the one before fails and the
				// completion marker is echoed regardless; pass or fail is decided by the
				// verification text.
				output.write(sLocalToolsPath + "plink -ssh -l " + UOBSetup.gsHostUserName + " -pw "
						+ UOBSetup.gsHostUserName + " " + UOBSetup.gsApplicationHostName + " . /home/"
						+ UOBSetup.gsHostUserName + "/.profile; " + "cd " + sServerDataDir + "; " + "rm -rf "
						+ sDataBatchFolder + "*;" + "cd " + sServerBatchPath + "; " + "./do* " + sAffiliateID
						+ ";echo \"" + sRunComplete + "\"");
			}
			else {
				if (!sFileName.isEmpty()) {
					output.write(sLocalToolsPath + "plink -ssh -l " + UOBSetup.gsHostUserName + " -pw "
							+ UOBSetup.gsHostUserName + " " + UOBSetup.gsApplicationHostName + " . /home/"
							+ UOBSetup.gsHostUserName + "/.profile; " + "cd "
							+ sServerBatchPath.substring(0, sServerBatchPath.indexOf("/xml"))
							+ "; runSAMLoader.ksh xml/" + sFileName + " " + sAffiliateID + ";echo \"" + sRunComplete
							+ "\"");
				}
				else {
					// The .bat is still written and started, but without a remote command.
					Log.errorHandler("The filename parameter is empty and is needed in order to run batch job: "
							+ sBatchJob + ".");
					// Only the completion marker is written, so the status check ends and reports failure.
					output.write("echo " + sRunComplete);
				}
			}

			if (!(sResultsFile.equals(""))) {
				// Must stay on the same line as the plink command so its output, including the
				// marker, lands in the results file.
				output.write(" > " + sResultsFile);
			}

			output.write("\n\t");

			// Closes the window opened by "start".
			output.write("Exit");

			output.write("\n\t");

			// Flush and close Writer
			output.close();


			// Run the new .bat file
			Log.logScriptInfo("Execute command: cmd.exe /c start " + file);

			// saCmd is a shared static array; slot 2 is overwritten just before each exec.
			Batch_Strings.saCmd[2] = "start " + sLocalBatchDataPath + "RunBatchJob.bat";
			Runtime.getRuntime().exec(Batch_Strings.saCmd);

			// "start" returns at once, so the .bat must survive until the new window has read it.
			Platform.sleep(Log.giAutomationMedTO);

			// Check if .bat file exists and if so delete it
			if (FileIO.fileExists(sLocalBatchDataPath + "RunBatchJob.bat")) {
				FileIO.deleteFile(sLocalBatchDataPath + "RunBatchJob.bat");
			}
		}

		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in runCommandForBatchJob method ", e);
		}
	}

	/**
	 * Method for copying input file to the remote server.
	 * 
	 * @param sFileName
	 *            Input File name for a batch job
	 * @param sBatchJob
	 *            Batch Job name
	 */
	public static void copyInputFileToRemote(String sBatchJob, String sFileName) throws Exception {
		try {
			// Set the remote server directory
			String sServerBatchPath = getServerBatchJobDir(sBatchJob);

			// Set the local batch path
			String sLocalBatchPath = getLocalBatchJobDataPath(sBatchJob);

			// Initialize variables
			String sCommand = "";

			// Remove the input file from the remote server if it exists
			Log.logScriptInfo("Removing Input File from Remote");
			System.out.println("Test -----");
			// Runs before the upload so any earlier copy is gone first.
			remFileFromRemote(sServerBatchPath, sFileName, sBatchJob);

			// Writer for .bat file
			Writer output = null;

			Log.logDebugInfo("Creating CopyToRemote.bat in the " + sLocalBatchDataPath + " directory");

			File file = new File(sLocalBatchDataPath + "CopyToRemote.bat");

			output = new BufferedWriter(new FileWriter(file));

			// Start creating the .bat file
			// Change directory to the batch folder
			output.write("cd " + sLocalBatchDataPath);

			output.write("\n\t");

			// Change to the drive of local batch data path
			output.write(sLocalBatchDataPath.substring(0, (sLocalBatchDataPath.indexOf(":") + 1)));

			// Execute the copy command to move to the remote server
			if (!sBatchJob.equals("SAMFacade")) {
				sCommand = sLocalToolsPath
						+ "winscp /console /command \"option batch abort\" \"open "
						+ UOBSetup.gsHostUserName + ":" + UOBSetup.gsHostUserName + "@" + UOBSetup.gsApplicationHostName
						+ "\" \"cd " + sServerBatchPath + "\" \" put " + sLocalBatchPath + sFileName
						+ "\" ";
			}
			else {
				sCommand = sLocalToolsPath
						+ "winscp /console /command \"option batch abort\" \"open "
						+ UOBSetup.gsHostUserName + ":" + UOBSetup.gsHostUserName + "@" + UOBSetup.gsApplicationHostName
						+ "\" \"cd " + sServerBatchPath + "\" \" put " + sLocalBatchPath + sFileName
						+ "\" ";
			}

			// Make copied shell scripts executable
			if (sFileName.endsWith(".sh")) {
				// Appended before "quit" so it runs in the same WinSCP session right after the
				// put.
				sCommand += " \"chmod 777 temp*.sh\"";
			}

			output.write("\n\t");
			output.write(sCommand + " \"quit\"");

			output.write("\n\t");

			output.write("Exit");

			output.write("\n\t");

			// Close the writer
			output.close();

			Platform.sleep(Log.giAutomationShortTO);

			// Run the new .bat file
			Log.logDebugInfo("Execute command: cmd.exe /c start " + file);
			Log.logScriptInfo("Copying the input file to the server.");

			Batch_Strings.saCmd[2] = "start " + sLocalBatchDataPath + "CopyToRemote.bat";
			Runtime.getRuntime().exec(Batch_Strings.saCmd);

			// Waits for the started window before the .bat is deleted.
			Platform.sleep(Log.giAutomationNormalTO);

			// Check that CopyToRemote.bat exists and delete it
			if (FileIO.fileExists(sLocalBatchDataPath + "CopyToRemote.bat")) {
				FileIO.deleteFile(sLocalBatchDataPath + "CopyToRemote.bat");
			}
		}

		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in copyInputFileToRemote().", e);
		}
	}

	/**
	 * Method to verify the Status of the run
	 * 
	 * @param sBatchJob
	 *            Batch Job name
	 * @return pass/fail
	 */
	public static boolean verifyRunStatus(String sBatchJob) {
		// Initialize variable
		Boolean sFound = false;
		try {
			// Loop used to ensure that results file is not readable until batch job is
			// complete
			do {
				// The loop exits only once the results file contains the marker echoed after the
				// remote job.
				sContent = FileIO.readFile(sResultsFile);
				Platform.sleep(Log.giAutomationShortTO);
			} while (sContent.isEmpty() || !sContent.contains(sRunComplete));

			// SAMFacade output is judged by its loader's success text; every other job by the
			// archive text.
			if (!sBatchJob.equals("SAMFacade")) {
				// Check to see if Verify text exists
				if (!sContent.contains(Batch_Strings.sVerfText)) {
					sFound = false;
				}
				else {
					sFound = true;
				}
			}
			else {
				if (!sContent.contains(Batch_Strings.sVerfSAMText)) {
					sFound = false;
				}
				else {
					sFound = true;
				}
			}

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRunStatus().", e);
		}

		return sFound;
	}

	/**
	 * Method to remove file from remote server
	 * 
	 * @param sPath
	 *            Server path
	 * @param sFileName
	 *            File Name
	 * @param sBatchJob
	 *            Batch Job name
	 * @return none
	 */
	public static void remFileFromRemote(String sPath, String sFileName, String sBatchJob) {
		try {
			// Set the remote server directory
			String sBatchJobDir = getServerBatchJobDir(sBatchJob);

			// Initialize variable
			String sCommand = "";

			// Writer for .bat file
			Writer output = null;

			Log.logDebugInfo("Creating RemoveFromRemote.bat in the " + sLocalBatchDataPath
					+ " directory");

			// Create file object for RemoveFromRemote.bat
			File file = new File(sLocalBatchDataPath + "RemoveFromRemote.bat");

			// Create new BufferedWriter
			output = new BufferedWriter(new FileWriter(file));

			// Start creating the .bat file
			// Change directory to the batch folder
			output.write("cd " + sLocalBatchDataPath);

			output.write("\n\t");

			// Change to the drive of local batch data path
			output.write(sLocalBatchDataPath.substring(0, (sLocalBatchDataPath.indexOf(":") + 1)));

			// Build the rm command to execute
			if (!sBatchJob.equals("SAMFacade")) {
				sCommand = sLocalToolsPath
						+ "winscp /console /command \"option batch abort\" \"open "
						+ UOBSetup.gsHostUserName + ":" + UOBSetup.gsHostUserName + "@" + UOBSetup.gsApplicationHostName
						+ "\" \"cd " + sBatchJobDir + "\" \" rm " + sFileName + "\"";
			}
			else {
				sCommand = sLocalToolsPath
						+ "winscp /console /command \"option batch abort\" \"open "
						+ UOBSetup.gsHostUserName + ":" + UOBSetup.gsHostUserName + "@" + UOBSetup.gsApplicationHostName
						+ "\" \"cd " + sBatchJobDir + "\" \" rm " + sFileName + "\"";
			}

			// Write to the output
			output.write("\n\t");
			output.write(sCommand + " \"quit\"");

			// Write an Exit to the .bat file
			output.write("\n\t");

			output.write("Exit");

			output.write("\n\t");

			// Close the writer
			output.close();

			Platform.sleep(Log.giAutomationShortTO);

			// Run the new .bat file
			Log.logDebugInfo("Execute command: cmd.exe /c start " + file);
			Batch_Strings.saCmd[2] = "start " + sLocalBatchDataPath + "RemoveFromRemote.bat";
			Runtime.getRuntime().exec(Batch_Strings.saCmd);

			Platform.sleep(Log.giAutomationNormalTO);

			// Check that RemoveFromRemote.bat exists and delete it
			if (FileIO.fileExists(sLocalBatchDataPath + "RemoveFromRemote.bat")) {
				FileIO.deleteFile(sLocalBatchDataPath + "RemoveFromRemote.bat");
			}
		}

		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in copyFileToRemote().", e);
		}
	}

	/**
	 * Method to find and replace the contents in a file
	 * 
	 * @param sFileName
	 *            File Name
	 * @param sFind
	 *            Find item
	 * @param sReplace
	 *            Replace item
	 * @param sNewFileName
	 *            New File name
	 * @return none
	 */
	public static void findAndReplaceInFile(String sFileName, String sFind, String sReplace,
			String sNewFileName) {
		try {
			// Limitations: (a) It can't replace more than one line at a time
			// (b) It can't replace parts of one line to more than one line

			StringBuffer strContent = new StringBuffer("");
			// Works line by line, so a find string spanning lines never matches. Output uses the
			// platform line separator and always ends with one, even if the source did not; an
			// empty file gives an empty file.
			FileInputStream fstream = new FileInputStream(sFileName);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String str;
			while ((str = br.readLine()) != null) {
				String newstr = Strings.replace(str, sFind, sReplace);
				strContent.append(newstr);
				strContent.append(sLineSeparator);

			}
			// The input is fully read and closed before the output is opened, so sNewFileName may
			// be the same as sFileName.
			in.close();

			// Write to a new file
			FileWriter fstream1 = new FileWriter(sNewFileName);
			BufferedWriter out1 = new BufferedWriter(fstream1);
			out1.write(strContent.toString());

			// Close output stream
			out1.close();
		}

		catch (Exception e) {
			// Writing to the log
			Log.errorHandler("Error occurred in findAndReplaceInFile().", e);
		}
	}
}
