package uob.scripts.Batch;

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
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uob.applibs.common.UOBSetup;

/**
 * Builds Windows batch and shell files that drive plink, PsExec and WinSCP, starts them through
 * cmd and waits fixed times for them. The static fields hold temp file paths shared by every call
 * in the JVM.
 */
public class UOBBatchExecution {

	public static String sTempMainBatFile = "";
	public static String sTempIntBatFile = "";
	public static String sTempMainShFile = "";
	public static String sTempIntShFile = "";
	public static String sWinSCPRemoveFileOnUtility = "";
	public static String sWinSCPCopyLocalTORemove = "";
	/**
	 * Computed once when the class loads, so every call in the same JVM reuses the same tempsh
	 * file name locally and remotely, and each call overwrites the last.
	 */
	public static String sCurrentTime = DateTime.genDateBasedRandVal();
	public static String sLineSeparator = System.getProperty("line.separator");
	public static String sUtilityResultFile = "";

	public static void main(String[] args) throws IOException,
			InterruptedException {
	}

	/***********************************************************************************************************************
	 * Function to run a command on the linux box
	 * 
	 * @param sWinScpPath
	 *            : Path for winscp ex. C:/Program Files (x86)/WinSCP
	 * @param sPlinkPath
	 *            : Path for plink ex. C:/Program Files/PuTTY
	 * @param sHostName
	 *            : Remote Host Name
	 * @param sUserName
	 *            : Remote Host User Name
	 * @param sPassword
	 *            : Remote Host Password
	 * @param sOutPutPath
	 *            : Output path on local machine ex. e:/219.txt
	 * @param sCommand
	 *            : Command to be run on the machine
	 * @throws IOException
	 * @throws InterruptedException
	 ***********************************************************************************************************************/
	public static void runCommandOnLinux(String sWinScpPath, String sPlinkPath,
			String sHostName, String sUserName, String sPassword,
			String sOutPutPath, String sCommand) throws IOException,
			InterruptedException {

		makeCommandSh(sPlinkPath + "\\tempsh" + sCurrentTime + ".sh", sCommand);
		Platform.sleep(Log.giAutomationMedTO);
		Writer output = null;
		File file = new File(sPlinkPath + "\\mainbat.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sPlinkPath);
		// The tab becomes leading whitespace on the next line, which cmd skips.
		output.write("\n\t");
		// In cmd, cd alone does not switch drives, so the drive prefix goes on its own line, e.g.
		// C:/Program Files/PuTTY gives C:. A path without a colon yields an empty line.
		output.write(sPlinkPath.substring(0, sPlinkPath.indexOf(":") + 1));
		output.write("\n\t");
		// The redirect runs in the local cmd, so plink's output is written to sOutPutPath on this
		// machine. The remote host runs tempsh from its login directory, so the script must
		// already be there.
		output.write("plink -ssh -l " + sUserName + " -pw " + sPassword + " "
				+ sHostName + " sh " + "tempsh" + sCurrentTime + ".sh" + " > "
				+ sOutPutPath);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		sWinSCPCopyLocalTORemove = sWinScpPath + "\\copytoRemote.bat";

		copyFileFromLocalToRemoteDir_Linux(sWinScpPath, sUserName, sPassword,
				sHostName, sPlinkPath + "\\tempsh" + sCurrentTime + ".sh",
				sWinScpPath + "\\copytoRemote.bat");

		Platform.sleep(Log.giAutomationMedTO);
		Log.logScriptInfo("Start creating result file at " + sOutPutPath);

		// start returns at once. The long sleep below is the only wait for the remote command and
		// its output.
		Runtime.getRuntime().exec(
				"cmd.exe /c start  " + sPlinkPath + "\\mainbat.bat");

		Platform.sleep(Log.giAutomationLongTO);

		// Batch file to remove the temp script from the utility machine

		Writer RemoveFileFormUtility = null;

		// This file is written here but not started. Its path is kept below so deleteTempBatFiles
		// can remove it.
		File fileRemove = new File(sPlinkPath + "\\Remote.bat");
		RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
		RemoveFileFormUtility.write("cd " + sPlinkPath);
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("plink -ssh -l " + sUserName + " -pw "
				+ sPassword + " " + sHostName + " rm " + "tempsh" + sCurrentTime
				+ ".sh" + " ");
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("Exit");
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.close();

		sWinSCPRemoveFileOnUtility = sPlinkPath + "\\Remote.bat";

		// These paths are what deleteTempBatFiles removes.
		sTempMainShFile = sPlinkPath + "\\mainbat.bat";
		sTempIntShFile = sPlinkPath + "\\tempsh" + sCurrentTime + ".sh";

	}

	/***********************************************************************************************************************
	 * Create a temp shell script file with the '|' separated commands
	 * 
	 * @param sTemplatePath
	 * @param sCommand
	 * @throws IOException
	 ***********************************************************************************************************************/
	public static void makeCommandSh(String sTemplatePath, String sCommand)
			throws IOException {
		Writer output = null;
		File file = new File(sTemplatePath);
		output = new BufferedWriter(new FileWriter(file));
		// The pipe is escaped because split takes a regex. Example: "cd /tmp | ls -l" becomes the
		// two lines cd /tmp and ls -l, so a single command can never contain a literal pipe.
		// Trailing empty pieces are dropped by split.
		String[] arrCommand = sCommand.split("\\|");
		for (int i = 0; i <= arrCommand.length - 1; i++) {
			output.write(arrCommand[i].trim());
			output.write("\n\t");
		}
		output.close();
	}

	/***********************************************************************************************************************
	 * Create a temp BAT file with the '|' separated commands
	 * 
	 * @param sTemplatePath
	 * @param sCommand
	 * @throws IOException
	 ***********************************************************************************************************************/
	public static void makeCommandBat(String sTemplatePath, String sCommand)
			throws IOException {
		Writer output = null;
		File file = new File(sTemplatePath);
		output = new BufferedWriter(new FileWriter(file));
		String[] arrCommand = sCommand.split("\\|");
		for (int i = 0; i <= arrCommand.length - 1; i++) {
			output.write(arrCommand[i].trim());
			output.write("\n\t");
		}
		// Exit ends the batch's cmd session once the commands are done.
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
	}

	/***********************************************************************************************************************
	 * Run command on Windows Machine
	 * 
	 * @param sPsExecPath
	 *            : Path of the PSExec , ex. e:/PStools
	 * @param sHostName
	 *            : Remote Host Name
	 * @param sUserName
	 *            : Remote Host User Name
	 * @param sPassword
	 *            : Remote Host Password
	 * @param sOutputPath
	 *            : Output path on local machine ex. e:/219.txt
	 * @param sCommand
	 *            : Command to run
	 * @throws IOException
	 * @throws InterruptedException
	 ***********************************************************************************************************************/
	public static void runCommandOnWindow(String sPsExecPath,
			String sHostName, String sUserName, String sPassword,
			String sOutputPath, String sCommand) throws IOException,
			InterruptedException {
		Writer output = null;
		File file = new File(sPsExecPath + "\\mainbat.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sPsExecPath);
		output.write("\n\t");
		output.write(sPsExecPath.substring(0, sPsExecPath.indexOf(":") + 1));
		output.write("\n\t");
		// Tempbat.bat must exist before mainbat starts, because PsExec -c copies it from the
		// working directory to the remote host.
		makeCommandBat(sPsExecPath + "\\Tempbat.bat", sCommand);
		// The four backslashes in the source produce the two leading backslashes of a UNC host
		// name. The user name and password are quoted so spaces survive. -v copies the file only
		// if it is newer than the remote one.
		output.write("PsExec " + "\\\\" + sHostName + " -u " + "\"" + sUserName
				+ "\"" + " -p " + "\"" + sPassword + "\"" + " -c -v "
				+ "Tempbat.bat" + " > " + sOutputPath);

		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		Log.logScriptInfo("Start creating result file at " + sOutputPath);

		Runtime.getRuntime().exec(
				"cmd.exe /c start  " + sPsExecPath + "\\mainbat.bat");

		Log.logScriptInfo("Waiting for output file to be complete"
				+ sOutputPath);
		// This is a fixed wait only; the output file may still be growing when the method returns.
		Platform.sleep(Log.giAutomationLongTO);

		sTempMainBatFile = sPsExecPath + "\\mainbat.bat";
		sTempIntBatFile = sPsExecPath + "\\Tempbat.bat";
	}

	/***********************************************************************************************************************
	 * Verify the run status of the utility, whether it ran successfully or not
	 * 
	 * @param sFileName
	 *            : Utility result file name
	 * @param sVerifyText
	 *            : Text to verify in the result file
	 ***********************************************************************************************************************/
	public static boolean verifyUtilityRunStatus(String sFileName,
			String sVerifyText) {
		// The check is a plain substring match on the whole file content.
		if (FileIO.fileExists(sFileName)) {
			String sFileContent = FileIO.getFileContents(sFileName);
			if (sFileContent.indexOf(sVerifyText) >= 0) {
				Log.logScriptInfo("File content  contains text :"
						+ sVerifyText);
				return true;
			} else {
				Log.errorHandler("File Content does not contains text :"
						+ sVerifyText);
				return false;
			}
		} else {
			Log.errorHandler("File not found at " + sFileName);
			return false;
		}

	}

	/***********************************************************************************************************************
	 * Delete all the temporary batch file
	 ***********************************************************************************************************************/
	public static void deleteTempBatFiles() {
		// Each path is set only by the method that creates that file. The existence checks skip
		// files that were never made, so this can be called at any time.
		if (FileIO.fileExists(sTempMainBatFile)) {
			FileIO.deleteFile(sTempMainBatFile);
		}
		if (FileIO.fileExists(sTempIntBatFile)) {
			FileIO.deleteFile(sTempIntBatFile);
		}

		if (FileIO.fileExists(sTempMainShFile)) {
			FileIO.deleteFile(sTempMainShFile);
		}
		if (FileIO.fileExists(sTempIntShFile)) {
			FileIO.deleteFile(sTempIntShFile);
		}
		if (FileIO.fileExists(sWinSCPRemoveFileOnUtility)) {
			FileIO.deleteFile(sWinSCPRemoveFileOnUtility);
		}
		if (FileIO.fileExists(sWinSCPCopyLocalTORemove)) {
			FileIO.deleteFile(sWinSCPCopyLocalTORemove);
		}
	}

	/***********************************************************************************************************************
	 * Copy file from Remote Machine to Local Machine
	 * 
	 * @param sWinSCPPath
	 *            : Path for winscp ex. C:/Program Files (x86)/WinSCP
	 * @param sUserName
	 *            : Remote Host User Name
	 * @param sPassword
	 *            : Remote Host Password
	 * @param sHostName
	 *            : Remote Host Name
	 * @param sSourceLocation
	 *            : Path of the File on remote machine
	 * @param sFileName
	 *            : File name at remote machine
	 * @throws IOException
	 * @throws InterruptedException
	 ***********************************************************************************************************************/
	public static void copyFileFromRemoteToLocalDir_Linux(String sWinSCPPath,
			String sUserName, String sPassword, String sHostName,
			String sSourceLocation, String sFileName) throws IOException,
			InterruptedException {
		Writer output = null;
		File file = new File(sWinSCPPath + "\\CopyFromD.bat");

		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		// option batch abort makes WinSCP abort instead of waiting on any prompt.
		String sWinSCPCommand = "winscp /console /command \"option batch abort\" "
				+ "\"open "
				+ sUserName
				+ ":"
				+ sPassword
				+ "@"
				+ sHostName
				+ "\""
				+ " \"cd "
				+ sSourceLocation
				+ "\""
				+ " \"get "
				+ sFileName
				+ "\" " + "\"quit\"";

		output.write("\n\t");
		output.write(sWinSCPCommand);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
		// The bat starts asynchronously, so the long sleep is the only wait for the download.
		Runtime.getRuntime().exec(
				"cmd.exe /c start  " + sWinSCPPath + "\\CopyFromD.bat");

		Platform.sleep(Log.giAutomationLongTO);

	}

	/***********************************************************************************************************************
	 * Function to get path of the testdata directory
	 * 
	 * @param sOutputFileName
	 *            : Output file name
	 * @return Entire Path with output file name
	 * @throws IOException
	 ***********************************************************************************************************************/
	public static String getPath(String sOutputFileName) throws IOException {
		String s = "";
		// Frame 1 of a fresh stack trace is the caller, so the path is built from the class that
		// called getPath, not from this class.
		s = new Throwable().fillInStackTrace().getStackTrace()[1]
				.getClassName();
		// Drops the last two name segments and appends testdata, e.g. uob.scripts.Batch.MyTest
		// becomes uob.scripts.testdata. The caller's name needs at least two dots, otherwise
		// lastIndexOf gives -1 and substring throws.
		s = s.substring(0, s.lastIndexOf('.', s.lastIndexOf('.') - 1)) + ".testdata";
		s = s.replaceAll("\\.", "\\\\");
		File f = new File(".");
		s = f.getCanonicalPath() + "\\" + s + "\\" + sOutputFileName;
		return s;
	}

	/***********************************************************************************************************************
	 * Wait until the utility result file contains the text 'Exit Code'
	 * 
	 * @throws InterruptedException
	 * @throws FileNotFoundException
	 ***********************************************************************************************************************/
	public static void verifyExitCode() throws InterruptedException,
			FileNotFoundException {

		long i = 0;
		long SLEEP_TIME = (Log.giAutomationLongTO * 1000);
		// Both values are milliseconds; the wait time is in minutes. Example: LongTO 60 and a wait
		// time of 10 give a 60000 ms sleep and a 600000 ms limit. A non-numeric wait time throws
		// NumberFormatException here.
		long MAX_TIME = (Integer.parseInt(UOBSetup.sBatchCommandWaitTime) * 60000L);
		boolean status = false;

		while (i <= MAX_TIME) {
			// The counter advances SLEEP_TIME per pass. With the example above the condition is
			// checked for i = 0 through 600000, so there are eleven passes.
			// If the text never appears, the loop simply ends and nothing reports it.
			i = i + SLEEP_TIME;
			Thread.sleep(SLEEP_TIME);
			status = searchExitCode();
			if (status) {
				Log.logScriptInfo("Found text 'Exit Code' in "
						+ sUtilityResultFile + " file");
				break;
			}
		}

	}

	/***********************************************************************************************************************
	 * Verify the batch run status by checking text in output file
	 * 
	 * @throws Exception
	 ***********************************************************************************************************************/

	public static boolean verifybatchExitCode(String OutputFile, String sText)
			throws Exception {

		long i = 0;
		int SLEEP_TIME = Log.giAutomationLongTO;
		int MAX_TIME = (Integer
				.parseInt(UOBSetup.sBatchCommandWaitTime) * 60);
		boolean status = false;
		// Here both are seconds, e.g. LongTO 60 and a wait time of 10 minutes give 600 and
		// eleven passes. The method returns false if the text never appears.
		while (i <= MAX_TIME) {
			i = i + SLEEP_TIME;
			Platform.sleep(Log.giAutomationLongTO);
			status = verifysearchText(OutputFile, sText);
			if (status) {
				// The message names 'Archived' whatever sText is.
				Log.logScriptInfo("Found text 'Archived' in " + OutputFile
						+ " file");
				break;
			}

		}
		return status;

	}

	public static boolean verifysearchText(String path, String searchtext) {

		BufferedReader bf;
		String line;
		int indexfound = 0;
		int linecount = 0;
		boolean status = false;
		try {

			bf = new BufferedReader(new FileReader(path));
			System.out.println("Searching for " + searchtext
					+ " in file...");
			// Scans every line even after a hit, so status is true if any line matches. A missing
			// file is printed and gives false.
			while ((line = bf.readLine()) != null) {
				linecount++;
				indexfound = line.indexOf(searchtext);
				if (indexfound > -1) {
					System.out.println("Archived was found at position "
							+ indexfound + " on line " + linecount);
					status = true;
				}

			}
			if (status == false) {
				System.out.println("Archived was Not found in the output file");
			}
			bf.close();

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return status;
	}

	/***********************************************************************************************************************
	 * Search the Output file for the search pattern
	 * 
	 * @throws FileNotFoundException
	 ***********************************************************************************************************************/
	public static boolean searchExitCode() throws FileNotFoundException {
		boolean status = false;
		// sUtilityResultFile must be set by the caller first; if the file is missing, this throws
		// FileNotFoundException.
		Scanner s = new Scanner(new File(sUtilityResultFile));
		System.out.println("In Search");
		// A horizon of 0 searches the rest of the input without bound. Each hit moves past the
		// match, so the loop stops at end of file.
		while (s.findWithinHorizon("Exit Code", 0) != null) {
			status = true;
		}
		s.close();
		return status;
	}

	/***********************************************************************************************************************
	 * Get the exit code of the utility from the result file
	 ***********************************************************************************************************************/
	public static String getActualExitCode() {
		String pattern;
		String strLine;
		try {
			StringBuffer strContent = new StringBuffer("");
			FileInputStream fstream = new FileInputStream(sUtilityResultFile);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			while ((strLine = br.readLine()) != null) {
				strContent.append(strLine);
				strContent.append(sLineSeparator);
			}
			in.close();

			// group(0) is the whole match, e.g. "Exit Code: 12", and only the first occurrence in
			// the file is used.
			pattern = "Exit Code: (\\d)+";
			Pattern r = Pattern.compile(pattern);

			// Now create matcher object.
			Matcher m = r.matcher(strContent);
			if (m.find()) {
				return m.group(0);
			} else {
				// Failures come back as these fixed strings rather than exceptions, so callers
				// must compare the returned text.
				return "No Exit Code in the utility result";
			}
		} catch (Exception e) {
			return "Exception while reading utility result";
		}

	}

	/*************************************************************************************************************************
	 * Placeholder for copying a collection of files to a remote machine; does
	 * nothing
	 * 
	 * @param lsFileName
	 *            : Array list of File Names with path
	 * @param sDestination
	 *            : destination path for the files
	 * @throws Exception
	 *************************************************************************************************************************/
	public static void copyFileFromLocalToRemoteDir_AnyPlatform(
			ArrayList<String> lsFileName, String sDestination) throws Exception {

	}

	/***********************************************************************************************************************
	 * Copy file from local machine to remote machine
	 * 
	 * @param sWinSCPPath
	 *            : Path for winscp ex. C:/Program Files (x86)/WinSCP
	 * @param sHostName
	 *            : Remote Host Name
	 * @param sUserName
	 *            : Remote Host User Name
	 * @param sPassword
	 *            : Remote Host Password
	 * @param sDestinationLocation
	 *            : Location where the file should be copied
	 * @param sFileName
	 *            : File name at local machine to be copied
	 * @throws IOException
	 * @throws InterruptedException
	 * 
	 ***********************************************************************************************************************/
	public static void createBatchFileandCopytoRemoteDir(String sWinSCPPath,
			String sHostName, String sUserName, String sPassword,
			String sDestinationLocation, String sFileName) throws IOException,
			InterruptedException {
		Writer output = null;
		File file = new File(sWinSCPPath + "\\CopyTOD.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		String sWinSCPCommand = "winscp /console /command \"option batch abort\" "
				+ "\"open "
				+ sUserName
				+ ":"
				+ sPassword
				+ "@"
				+ sHostName
				+ "\""
				+ " \"cd "
				+ sDestinationLocation
				+ "\""
				+ " \"put "
				+ sFileName + "\" " + "\"quit\"";
		output.write("\n\t");
		output.write(sWinSCPCommand);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec(
				"cmd.exe /c start  " + sWinSCPPath + "\\CopyTOD.bat");

		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(sWinSCPPath + "\\CopyTOD.bat")) {
			FileIO.deleteFile(sWinSCPPath + "\\CopyTOD.bat");
		}
	}

	/*************************************************************************************************************************
	 * Create a bat file that copies a file to the remote machine using WinSCP
	 * 
	 * @param sWinSCPPath
	 *            : Path for winscp ex. C:/Program Files (x86)/WinSCP
	 * @param sHostName
	 *            : Remote Host Name
	 * @param sUserName
	 *            : Remote Host User Name
	 * @param sPassword
	 *            : Remote Host Password
	 * @param sSourceLocation
	 *            : Location of the file on the local machine ex. e:/219.txt
	 * @param sPathofBat
	 *            : Path for the bat file to be created to copy the file
	 * @throws IOException
	 * @throws InterruptedException
	 **************************************************************************************************************************/
	public static void copyFileFromLocalToRemoteDir_Linux(String sWinSCPPath,
			String sUserName, String sPassword, String sHostName,
			String sSourceLocation, String sPathofBat) throws IOException,
			InterruptedException {

		Writer output = null;
		File file = new File(sPathofBat);
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		String sWinSCPCommand = "winscp /console /command \"option batch abort\" "
				+ "\"open "
				+ sUserName
				+ ":"
				+ sPassword
				+ "@"
				+ sHostName
				+ "\""
				+ " \"put "
				+ sSourceLocation
				+ "\" " + "\"quit\"";
		output.write("\n\t");
		output.write(sWinSCPCommand);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

	}

	/***********************************************************************************************************************
	 * This function copy the file from the Remote Machine to local machine
	 * using the 'net use' command
	 * 
	 * @param stestdataPath
	 *            : testdata path
	 * @param sHostName
	 *            : Host Name
	 * @param sUserName
	 *            : User Name
	 * @param sPassword
	 *            : Password
	 * @param sSorceLocation
	 *            : Path on the remote machine to be copied
	 * @param sFileName
	 *            : Name of the file
	 * @throws IOException
	 **********************************************************************************************************************/
	public static void copyFileFromRemoteToLocalDir_Windows(
			String stestdataPath, String sHostName, String sUserName,
			String sPassword, String sSorceLocation, String sFileName)
			throws IOException {
		Writer output = null;
		File file = new File(stestdataPath + "\\CopyFromD.bat");
		output = new BufferedWriter(new FileWriter(file));

		// Takes the drive letter of the remote path, e.g. D:\logs gives D. A path without a colon
		// makes substring throw.
		String sDriveOFRemote = sSorceLocation.substring(0,
				sSorceLocation.indexOf(":"));

		// Maps the remote drive's administrative share, e.g. \\host\D$, to x:, so x: must be free
		// on this machine.
		String sCommandLine = "Net Use x: \\\\" + sHostName + "\\"
				+ sDriveOFRemote + "$ " + sPassword + " " + "/user:"
				+ sUserName;
		output.write(sCommandLine);
		output.write("\n\t");

		// Example: D:\logs becomes x:\logs, and then x:\logs\file is copied into the testdata
		// folder.
		sSorceLocation = Strings.replace(sSorceLocation, sDriveOFRemote + ":",
				"x:");
		sCommandLine = "copy " + sSorceLocation + "\\" + sFileName + " "
				+ stestdataPath;
		output.write(sCommandLine);
		output.write("\n\t");

		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
		// Any local copy is removed first so a leftover file cannot pass for a fresh one.
		if (FileIO.fileExists(stestdataPath + "//" + sFileName)) {
			FileIO.deleteFile(stestdataPath + "//" + sFileName);
		}
		Platform.sleep(Log.giAutomationMedTO);
		Runtime.getRuntime().exec(
				"cmd.exe /c start  " + stestdataPath + "\\CopyFromD.bat");

		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestdataPath + "\\CopyFromD.bat")) {
			FileIO.deleteFile(stestdataPath + "\\CopyFromD.bat");
		}

	}

	public static void ReplaceBatchToken(String filepath, String BATCHNAME,
			String BATCHAFFILIATE, String BATCHNODE) {
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;
		try {
			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);
			BufferedReader br = new BufferedReader(in);
			int i = 0;

			// The output is always C:\Temp\<BATCHNAME>.sh. An empty input file leaves any earlier
			// file there untouched.
			fout = new File("C:\\Temp\\" + BATCHNAME + ".sh");
			while ((textinLine = br.readLine()) != null) {
				if (textinLine != null) {
					// Check to see if the txtLine can be replaced.
					if (textinLine.indexOf("BATCHNODE") != -1) {
						// replaceAll treats the replacement as a regex replacement string, so a
						// '$' or '\' in the values is interpreted, not copied. Tokens are replaced
						// in this order, so a BATCHNODE value that contains BATCHNAME is
						// substituted again.
						textinLine = textinLine.replaceAll("BATCHNODE",
								BATCHNODE);

					}
					if (textinLine.indexOf("BATCHNAME") != -1) {
						textinLine = textinLine.replaceAll("BATCHNAME",
								BATCHNAME);
					}
					if (textinLine.indexOf("BATCHAFFILIATE") != -1) {
						textinLine = textinLine.replaceAll("BATCHAFFILIATE",
								BATCHAFFILIATE);
					}
				}
				sb.append(textinLine); // keep adding the lines
				// Lines are always joined with \n, whatever the platform separator.
				sb.append("\n"); // you probably want a new line character.

				System.out.println(textinLine);
				i++;

				System.out.println(i);
				// The whole buffer is rewritten after every line, so the file always holds every
				// line read so far.
				WriteTextFile(fout, sb);

			}
			while ((br.readLine()) != null) {

			}
			fs.close();
			in.close();
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void ReplaceTimeStamp(String filepath, String INBInputfile,
			String TIMESTAMP) {
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;
		try {
			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);
			BufferedReader br = new BufferedReader(in);
			int i = 0;
			fout = new File("C:\\Temp\\" + INBInputfile + ".txt");

			while ((textinLine = br.readLine()) != null) {
				if (textinLine != null) {

					if (textinLine.indexOf("TIMESTAMP") != -1) {
						// The same regex replacement rule applies to TIMESTAMP.
						textinLine = textinLine.replaceAll("TIMESTAMP",
								TIMESTAMP);
					}

				}
				sb.append(textinLine); // keep adding the lines
				sb.append("\n"); // you probably want a new line character.

				System.out.println(textinLine);
				i++;

				System.out.println(i);
				WriteTextFile(fout, sb);
			}
			while ((br.readLine()) != null) {

			}
			fs.close();
			in.close();
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void ReplaceCommandLineFile(String filepath,
			String BATCHNAME) {
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;
		try {
			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);
			BufferedReader br = new BufferedReader(in);
			int i = 0;

			// The output name is fixed, so each call overwrites the previous InbCommand.txt.
			fout = new File("C:\\Temp\\" + "InbCommand" + ".txt");
			while ((textinLine = br.readLine()) != null) {
				if (textinLine != null) {
					// Check to see if the txtLine can be replaced.
					if (textinLine.indexOf("BATCHNAME") != -1) {
						textinLine = textinLine.replaceAll("BATCHNAME",
								BATCHNAME);
					}

				}
				sb.append(textinLine); // keep adding the lines
				sb.append("\n"); // you probably want a new line character.

				System.out.println(textinLine);
				i++;

				System.out.println(i);
				WriteTextFile(fout, sb);
			}
			while ((br.readLine()) != null) {

			}
			fs.close();
			in.close();
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	String replaceTemplatedData(StringBuffer sb, String who_str_this,
			String with_this) {
		// This is a literal replacement, not a regex, repeated until no occurrence remains.
		// with_this must not contain who_str_this, or the loop never ends.
		while (sb.indexOf(who_str_this) != -1)
			sb.replace(sb.indexOf(who_str_this), sb.indexOf(who_str_this)
					+ who_str_this.length(), with_this);
		return sb.toString();
	}

	public static void WriteTextFile(File fout, StringBuffer sb) {
		try {
			// FileWriter without append truncates the file. Write errors are printed, not thrown.
			FileWriter fwriter = new FileWriter(fout);
			BufferedWriter bwriter = new BufferedWriter(fwriter);
			bwriter.write(sb.toString());
			bwriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
