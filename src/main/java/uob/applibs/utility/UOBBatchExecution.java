/*
 * Runs command-line utilities and moves files on a remote Windows or Linux host from a Windows
 * machine. It writes small .bat and .sh scripts into local tool folders and launches them with
 * "cmd.exe /c start". Linux work goes through plink over SSH and WinSCP transfers; Windows work
 * goes through PsExec and a drive mapped as x: with net use. Connection details come mostly from
 * UOBBatchDetails statics. runUtility fills placeholder tokens into a command line, runs it, polls
 * the result file for "Exit Code", then checks the file for expected text. Static fields record
 * temp script paths so that deleteTempBatFiles can remove them after the run methods. Because
 * start returns at once, fixed sleeps based on Log timeouts stand in for real completion signals.
 */
package uob.applibs.utility;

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
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uob.applibs.common.UOBSetup;

public class UOBBatchExecution
{
	/**
	 * Set by runCommandOnWindow to its mainbat.bat path and read by deleteTempBatFiles; it stays
	 * empty until a Windows run happens.
	 */
	public static String sTempMainBatFile = "";
	/**
	 * Set by runCommandOnWindow to its Tempbat.bat path so that deleteTempBatFiles can remove it.
	 */
	public static String sTempIntBatFile = "";
	/**
	 * Set by runCommandOnLinux; despite the name, it holds the path of that method's mainbat.bat.
	 */
	public static String sTempMainShFile = "";
	/**
	 * Set by runCommandOnLinux to the local tempsh<time>.sh path so deleteTempBatFiles can remove
	 * the local copy.
	 */
	public static String sTempIntShFile = "";
	/**
	 * Path of the Remote.bat that runCommandOnLinux writes; runUtility launches that script to
	 * delete the temp script on the host.
	 */
	public static String sWinSCPRemoveFileOnUtility = "";
	/**
	 * Path of the copytoRemote.bat that runCommandOnLinux writes and launches to upload the temp
	 * script.
	 */
	public static String sWinSCPCopyLocalTORemove = "";
	/**
	 * Computed once when the class loads. Every runCommandOnLinux call in the same JVM therefore
	 * reuses one tempsh<time>.sh name, and a later run overwrites the earlier script.
	 */
	public static String sCurrentTime = DateTime.genDateBasedRandVal();
	/**
	 * Platform separator that findAndReplaceInFile and getActualExitCode use when they rejoin
	 * lines read with readLine.
	 */
	public static String sLineSeparator = System.getProperty("line.separator");
	/**
	 * Result file that searchExitCode and getActualExitCode read. runUtility and
	 * verifybatchExitCode set it, so the latest setter decides which file later checks look at.
	 */
	public static String sUtilityResultFile = "";

	public static final String sEB_PROPERTY_FILE = "EB.properties";
	private static final String sResultsPath = FileIO.stripTrailingSlash(FileIO.makeAbsoluteProjectPath(Log.gsAutomationAutoResultPath));
	private static String sSetupTempFileName = Log.gsAutomationAutoResultPath + "SetupTemp.txt"; // Output path for Setup temp text

	private static String stSystemURL;
	private static String stCustomerURL;
	private static String sAdminConsoleURL;
	private static String sAdminConsolePortNumber;
	private static String sAdminConsoleUserName;
	private static String sAdminConsolePassword;

	private static String stEnvironment;
	private static String strPeExePath;
	private static String sWinScpPath;
	private static String strPlinkPath;
	private static String strUserName;
	private static String strPassword;
	private static String strHostName;
	private static String strUtilityHostName;
	private static String strUtilityUserName;
	private static String strUtilityPassword;

	private static String sUtilityResult;
	private static String stFIShortName;
	private static String stLinkServer;
	private static String sLinkServerUserName;
	private static String sLinkServerPassword;
	private static String sAppServerTimeZone;

	private static String sPortalDSIURL;
	private static String sPortalDSI_ORGID;
	private static String sCSSchema;
	private static String sPRSchema;
	private static String sDBInstance;
	private static String sSchema_OwnerPW;
	private static String sSchema_BatchPW;
	private static String sAddFIUser_FileName;
	/**
	 * Read once at class load from the UOB properties file. It holds minutes and must parse as an
	 * int for verifyExitCode and verifybatchExitCode.
	 */
	private static String sBatchCommandWaitTime = Log.getPropertyFromFile("BATCHCOMMAND_WAITTIME", UOBSetup.gsUOBPropFile);
	/**
	 * Substituted for ORGIDTOBEREPLACE in both branches of runUtility.
	 */
	private static String sOrganization_Id = "";



	/**
	 * EB properties path; copyFileFromLocalToRemoteDir_AnyPlatform reads its ENVIRONMENT key to
	 * choose between the Windows and Linux copy paths.
	 */
	private static String gsEBPropFile = Log.gsAutoBasePath + sEB_PROPERTY_FILE;

	/**
	 * Runs the given command on the Linux host by building a temp .sh file, copying it to the host and calling it through main.bat file.
	 * 
	 * @param sWinScpPath
	 * @param sPlinkPath
	 * @param sHostName
	 * @param sUserName
	 * @param sPassword
	 * @param sOutPutPath
	 * @param sCommand
	 * @throws IOException
	 * @throws InterruptedException
	 */

	public static void runCommandOnLinux(String sWinScpPath, String sPlinkPath, String sHostName, String sUserName, String sPassword, String sOutPutPath, String sCommand) throws IOException, InterruptedException
	{
		// Each "|"-separated piece of sCommand becomes its own line in the script. The script name
		// carries sCurrentTime, so the plink and rm commands below refer to the same file.
		makeCommandSh(sPlinkPath + "\\tempsh" + sCurrentTime + ".sh", sCommand);
		Platform.sleep(Log.giAutomationMedTO);

		Writer output = null;
		// mainbat.bat in the plink folder is overwritten on every call.
		File file = new File(sPlinkPath + "\\mainbat.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sPlinkPath);
		output.write("\n\t");
		// Writes the drive part of the folder; "C:\Tools\plink" gives "C:". The cd above does not
		// switch drives in cmd, so this line is needed when the folder is on another drive. With
		// no colon, indexOf gives -1 and an empty line is written.
		output.write(sPlinkPath.substring(0, sPlinkPath.indexOf(":") + 1));
		output.write("\n\t");

		// Runs the uploaded script on the host by its bare name. plink's stdout is redirected
		// locally into sOutPutPath, which is the file the caller later polls.
		output.write("plink -ssh -l " + sUserName + " -pw " + sPassword + " " + sHostName + " sh " + "tempsh" + sCurrentTime + ".sh" + " > " + sOutPutPath);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		sWinSCPCopyLocalTORemove = sWinScpPath + "\\copytoRemote.bat";
		// This writes copytoRemote.bat and starts it to upload the temp .sh. Its path is kept in
		// sWinSCPCopyLocalTORemove so deleteTempBatFiles removes it.
		copyFileFromLocalToRemoteDir_Linux(sWinScpPath, sUserName, sPassword, sHostName, sPlinkPath + "\\tempsh" + sCurrentTime + ".sh", sWinScpPath + "\\copytoRemote.bat");
		// Upload runs first; "start" returns at once, so the sleep that follows is what gives
		// WinSCP time to finish before mainbat.bat runs the script.
		Runtime.getRuntime().exec("cmd.exe /c start  " + sWinSCPCopyLocalTORemove);
		Platform.sleep(Log.giAutomationMedTO);
		Log.logScriptInfo("Start creating result file at " + sOutPutPath);
		// Must come after the upload, or plink would run a script that is not on the host yet. The
		// long sleep only approximates completion; runUtility polls for the real end.
		Runtime.getRuntime().exec("cmd.exe /c start  " + sPlinkPath + "\\mainbat.bat");
		Platform.sleep(Log.giAutomationLongTO);

		Writer RemoveFileFormUtility = null;
		// Remote.bat is only written here. runUtility launches it later, after the remote script
		// has had time to run, to delete the script on the host.
		File fileRemove = new File(sPlinkPath + "\\Remote.bat");
		RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
		RemoveFileFormUtility.write("cd " + sPlinkPath);
		RemoveFileFormUtility.write("\n");

		RemoveFileFormUtility.write("plink -ssh -l " + sUserName + " -pw " + sPassword + " " + sHostName + " rm " + "tempsh" + sCurrentTime + ".sh" + " ");
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("Exit");
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.close();

		// Records these paths for deleteTempBatFiles; copytoRemote.bat was recorded earlier in
		// sWinSCPCopyLocalTORemove.
		sWinSCPRemoveFileOnUtility = sPlinkPath + "\\Remote.bat";
		sTempMainShFile = sPlinkPath + "\\mainbat.bat";
		sTempIntShFile = sPlinkPath + "\\tempsh" + sCurrentTime + ".sh";
	}

	/**
	 * To copy the file from remote directory to Local
	 * 
	 * @param sEnv
	 * @param sFileName
	 * @param sSource
	 * @param sHost
	 * @param sUser
	 * @param sPassword
	 * @throws Exception
	 */

	public static void copyFilefromRemoteToLocal(String sEnv, String sFileName, String sSource, String sHost, String sUser, String sPassword) throws Exception
	{

		// Removes any older local copy first so a stale file is not mistaken for the new download.
		if (FileIO.fileExists(UOBBatchDetails.sPeExePath + "\\" + sFileName))

		{
			FileIO.deleteFile(UOBBatchDetails.sPeExePath + "\\" + sFileName);
		}

		// Any value other than "Windows" (case ignored), including null, takes the Linux path.
		if ("Windows".equalsIgnoreCase(sEnv))
		{
			copyFileFromRemoteToLocalDir_Windows(UOBBatchDetails.sPeExePath, sHost, sUser, sPassword, sSource, sFileName);
		} else
		{
			// The Linux download lands in the WinSCP folder, because the generated script cd's
			// there before the get.
			copyFileFromRemoteToLocalDir_Linux(UOBBatchDetails.sWinScpPath, sUser, sPassword, sHost, sSource, sFileName);
		}
	}

	/**
	 * create template .sh file. include CommandLine which we want to execute.
	 * 
	 * @param sTemplatePath
	 * @param sCommand
	 * @throws IOException
	 */

	public static void makeCommandSh(String sTemplatePath, String sCommand) throws IOException
	{

		Writer output = null;
		File file = new File(sTemplatePath);
		output = new BufferedWriter(new FileWriter(file));

		// Splits on a literal pipe. For example, "cd /opt/app | ./run.sh" becomes the two lines
		// "cd /opt/app" and "./run.sh", each trimmed and followed by a newline and tab.
		String[] arrCommand = sCommand.split("\\|");

		for (int i = 0; i <= arrCommand.length - 1; i++)
		{
			output.write(arrCommand[i].trim());
			output.write("\n\t");
		}

		output.close();

	}

	/**
	 * create template .bat file. include CommandLine which we want to execute.
	 * 
	 * @param sTemplatePath
	 * @param sCommand
	 * @throws IOException
	 */

	public static void makeCommandBat(String sTemplatePath, String sCommand) throws IOException
	{

		Writer output = null;
		File file = new File(sTemplatePath);
		output = new BufferedWriter(new FileWriter(file));

		// Same pipe splitting as makeCommandSh. The "Exit" added afterwards closes the command
		// window that runs this script.
		String[] arrCommand = sCommand.split("\\|");

		for (int i = 0; i <= arrCommand.length - 1; i++)
		{
			output.write(arrCommand[i].trim());
			output.write("\n\t");
		}
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
	}

	/**
	 * Runs the given utility by building template.bat file and calling it through main.bat file.
	 * 
	 * @param sOutputPath
	 * 
	 * @param sPsExecPath
	 * @param sPassword
	 * @param sHostName
	 * @param sUserName
	 * @param sCommand
	 * @throws IOException
	 * @throws InterruptedException
	 */

	public static void runCommandOnWindow(String sPsExecPath, String sHostName, String sUserName, String sPassword, String sOutputPath, String sCommand) throws IOException, InterruptedException
	{

		Writer output = null;
		File file = new File(sPsExecPath + "\\mainbat.bat");

		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sPsExecPath);
		output.write("\n\t");
		output.write(sPsExecPath.substring(0, sPsExecPath.indexOf(":") + 1));
		output.write("\n\t");
		// Tempbat.bat must be complete before mainbat.bat launches, because PsExec -c copies that
		// local file to the host to run it.
		makeCommandBat(sPsExecPath + "\\Tempbat.bat", sCommand);
		// The remote script's console output is redirected into sOutputPath on this machine, and
		// runUtility polls that file.
		output.write("PsExec \\\\" + sHostName + " -u \"" + sUserName + "\" -p \"" + sPassword + "\" -c -v " + "Tempbat.bat" + " > " + sOutputPath);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		Log.logScriptInfo("Start creating result file at " + sOutputPath);
		// start returns immediately. The fixed sleep below is only a first wait; runUtility's
		// verifyExitCode does the actual polling.
		Runtime.getRuntime().exec("cmd.exe /c start  " + sPsExecPath + "\\mainbat.bat");

		Log.logScriptInfo("Waiting for output file to be complete" + sOutputPath);
		Platform.sleep(Log.giAutomationLongTO);
		// Recorded for deleteTempBatFiles.
		sTempMainBatFile = sPsExecPath + "\\mainbat.bat";
		sTempIntBatFile = sPsExecPath + "\\Tempbat.bat";
	}

	/**
	 * verify for expected exit code in result file
	 * 
	 * @param sFileName
	 * @param sVerifyText
	 * @return
	 */

	public static boolean verifyUtilityRunStatus(String sFileName, String sVerifyText)
	{

		if (FileIO.fileExists(sFileName))
		{

			String sFileContent = FileIO.getFileContents(sFileName);

			// Plain case-sensitive substring test. An empty sVerifyText matches any file, and a
			// null one throws NullPointerException.
			if (sFileContent.indexOf(sVerifyText) >= 0)
			{
				Log.logScriptInfo("File content  contains text :" + sVerifyText);
				return true;
			} else
			{
				Log.errorHandler("File Content does not contains text :" + sVerifyText);

				return false;
			}

		} else
		{
			// A missing file is reported through Log.errorHandler and counts as a failed run.
			Log.errorHandler("File not found at " + sFileName);
			return false;
		}
	}

	/**
	 * delete temp .bat files from temp folders
	 */
	public static void deleteTempBatFiles()
	{
		// Removes whatever the latest run methods recorded. The fields are not cleared afterwards,
		// so a later call checks the same paths again.
		if (FileIO.fileExists(sTempMainBatFile))
		{
			FileIO.deleteFile(sTempMainBatFile);
		}
		if (FileIO.fileExists(sTempIntBatFile))
		{
			FileIO.deleteFile(sTempIntBatFile);
		}
		if (FileIO.fileExists(sTempMainShFile))
		{
			FileIO.deleteFile(sTempMainShFile);
		}
		if (FileIO.fileExists(sTempIntShFile))
		{
			FileIO.deleteFile(sTempIntShFile);
		}
		if (FileIO.fileExists(sWinSCPRemoveFileOnUtility))
		{
			FileIO.deleteFile(sWinSCPRemoveFileOnUtility);
		}
		if (FileIO.fileExists(sWinSCPCopyLocalTORemove))
		{
			FileIO.deleteFile(sWinSCPCopyLocalTORemove);
		}
	}

	/**
	 * Copies file from remote directory of LinuxServer to the local WinSCP folder
	 * 
	 * @param sWinSCPPath
	 * @param sUserName
	 * @param sPassword
	 * @param sHostName
	 * @param sSourceLocation
	 * @param sFileName
	 * @throws IOException
	 * @throws InterruptedException
	 */

	public static void copyFileFromRemoteToLocalDir_Linux(String sWinSCPPath, String sUserName, String sPassword, String sHostName, String sSourceLocation, String sFileName) throws IOException, InterruptedException
	{
		Writer output = null;
		// CopyFromD.bat stays in the WinSCP folder after this method; it is not deleted here.
		File file = new File(sWinSCPPath + "\\CopyFromD.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		// Drive switch so the later get writes into the WinSCP folder even when that folder is on
		// another drive.
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		// get & quit
		String sWinSCPCommand = "winscp /console /command \"option batch abort\" \"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" \"cd " + sSourceLocation + "\" \"get " + sFileName + "\"" + " \"quit\"";
		output.write("\n\t");
		output.write(sWinSCPCommand);

		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		// Fire-and-forget launch; the long sleep is the only wait for the download to finish.
		Runtime.getRuntime().exec("cmd.exe /c start  " + sWinSCPPath + "\\CopyFromD.bat");
		Platform.sleep(Log.giAutomationLongTO);
	}

	/**
	 * gives Absolute path of the given file in the caller's testdata folder
	 * 
	 * @param sOutputFileName
	 * @return
	 * @throws IOException
	 */

	public static String getPath(String sOutputFileName) throws IOException
	{
		String s = "";
		// Stack frame 1 is the method that called getPath, so the path depends on the caller's
		// class.
		s = new Throwable().fillInStackTrace().getStackTrace()[1].getClassName();
		// Drops the last two dotted parts. For example, "a.b.tests.MyTest" becomes "a.b", then
		// "a\b\testdata" under the working directory. A class name with fewer than two dots makes
		// lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
		s = s.substring(0, s.lastIndexOf('.', s.lastIndexOf('.') - 1));
		s = s + ".testdata";
		s = s.replace(".", "\\");
		File f = new File(".");
		s = f.getCanonicalPath() + "\\" + s + "\\" + sOutputFileName;
		return s;
	}

	/**
	 * method to run utility without a file to load
	 * 
	 * @param hmUtilityDetails
	 * @throws Exception
	 * 
	 */

	public static void runUtility(HashMap<String, String> hmUtilityDetails) throws Exception
	{
		// An empty name means the FILETOLOAD token is left as it is in the command line.
		runUtility(hmUtilityDetails, "");
	}

	/**
	 * method to run utility and it will create result file under UOBBatchDetails.sUtilityResult
	 * 
	 * @param hmUtilityDetails
	 * @param sFileNameToLoad
	 * 
	 * @throws Exception
	 * 
	 */
	public static void runUtility(HashMap<String, String> hmUtilityDetails, String sFileNameToLoad) throws Exception
	{

		// A new date-based name for each run. It is stored in sUtilityResultFile so the polling
		// and exit-code methods read this run's output.
		String sOutPutPath = UOBBatchDetails.sUtilityResult + DateTime.genDateBasedRandVal() + ".txt";
		sUtilityResultFile = sOutPutPath;
		String sTextToVerifyInResult;

		// Any environment value other than "Windows" (case ignored) takes the Linux branch.
		if ("Windows".equalsIgnoreCase(UOBBatchDetails.sEnvironment))
		{

			String sCommandLIne = hmUtilityDetails.get("Windows_Command_Line");

			// lets do String replace

			sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE", UOBBatchDetails.sPodEnv);
			sCommandLIne = Strings.replace(sCommandLIne, "FIIDTOBEREPLACE", UOBBatchDetails.sFiID);
			sCommandLIne = Strings.replace(sCommandLIne, "ORGIDTOBEREPLACE", sOrganization_Id);
			sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE", UOBBatchDetails.sProvider);
			sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE", UOBBatchDetails.sSystemID);
			sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE", UOBBatchDetails.sCustID);
			sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE", UOBBatchDetails.sBankID);
			sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE", UOBBatchDetails.sPRMLinkServer);
			sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE", UOBBatchDetails.sFIShortName);
			sCommandLIne = Strings.replace(sCommandLIne, "CPSCHEMANAME", sCSSchema);
			sCommandLIne = Strings.replace(sCommandLIne, "PRSCHEMANAME", sPRSchema);
			sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_OWNER_PW", sSchema_OwnerPW);
			sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_BATCH_PW", sSchema_BatchPW);
			sCommandLIne = Strings.replace(sCommandLIne, "DATABASE_NAME", sDBInstance);
			sCommandLIne = Strings.replace(sCommandLIne, "BEFILENAME", sAddFIUser_FileName);
			// FILETOLOAD is replaced only when a file name is given. A null sFileNameToLoad throws
			// NullPointerException at isEmpty.
			if (!sFileNameToLoad.isEmpty() || sFileNameToLoad != "")
			{
				sCommandLIne = Strings.replace(sCommandLIne, "FILETOLOAD", sFileNameToLoad);
			}
			sTextToVerifyInResult = hmUtilityDetails.get("Windows_Text_To_Verify");
			Log.logScriptInfo("Command Execution: " + sCommandLIne);

			// run Utility now

			runCommandOnWindow(UOBBatchDetails.sPeExePath, UOBBatchDetails.sHostName, UOBBatchDetails.sUserName, UOBBatchDetails.sPassword, sOutPutPath, sCommandLIne);
			Log.logScriptInfo("Waiting for max " + sBatchCommandWaitTime + " min(s) to complete batch execution ");
			// Blocks until "Exit Code" shows up in the result file or the configured number of
			// minutes runs out.
			verifyExitCode();
		} else
		{
			String sCommandLIne = hmUtilityDetails.get("Linux_Command_Line");

			// lets do String replace

			sCommandLIne = Strings.replace(sCommandLIne, "PODTOBEREPLACE", UOBBatchDetails.sPodEnv);
			sCommandLIne = Strings.replace(sCommandLIne, "PROVIDERTOBEREPLACE", UOBBatchDetails.sProvider);
			sCommandLIne = Strings.replace(sCommandLIne, "SYSIDTOBEREPLACE", UOBBatchDetails.sSystemID);
			sCommandLIne = Strings.replace(sCommandLIne, "CUSTTOBEREPLACE", UOBBatchDetails.sCustID);
			sCommandLIne = Strings.replace(sCommandLIne, "ORGIDTOBEREPLACE", sOrganization_Id);
			sCommandLIne = Strings.replace(sCommandLIne, "BANKTOBEREPLACE", UOBBatchDetails.sBankID);
			sCommandLIne = Strings.replace(sCommandLIne, "LINKSERVERTOBEREPLACE", UOBBatchDetails.sPRMLinkServer);
			sCommandLIne = Strings.replace(sCommandLIne, "FISHORTNAMETOBEREPLACE", UOBBatchDetails.sFIShortName);
			sCommandLIne = Strings.replace(sCommandLIne, "CPSCHEMA_NAME", sCSSchema);
			sCommandLIne = Strings.replace(sCommandLIne, "PRSCHEMA_NAME", sPRSchema);
			sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_OWNER_PW", sSchema_OwnerPW);
			sCommandLIne = Strings.replace(sCommandLIne, "SCHEMA_BATCH_PW", sSchema_BatchPW);
			sCommandLIne = Strings.replace(sCommandLIne, "DATABASE_NAME", sDBInstance);
			sCommandLIne = Strings.replace(sCommandLIne, "BEFILENAME", sAddFIUser_FileName);
			if (!sFileNameToLoad.isEmpty() || sFileNameToLoad != "")
			{
				sCommandLIne = Strings.replace(sCommandLIne, "FILETOLOAD", sFileNameToLoad);
			}

			sTextToVerifyInResult = hmUtilityDetails.get("Linux_Text_To_Verify");
			Log.logScriptInfo("Command Execution: " + sCommandLIne);

			// Uses the utility host and its credentials, which differ from the sHostName/sUserName
			// pair that removeFileFromLinux uses.
			runCommandOnLinux(UOBBatchDetails.sWinScpPath, UOBBatchDetails.sPlinkPath, UOBBatchDetails.sUtilityHostName, UOBBatchDetails.sUtilityUserName, UOBBatchDetails.strUtilityPassword, sOutPutPath, sCommandLIne);
			Platform.sleep(Log.giAutomationLongTO);
			// Launches the Remote.bat written by runCommandOnLinux to delete tempsh<time>.sh on
			// the host after its run.
			Runtime.getRuntime().exec("cmd.exe /c start  " + UOBBatchDetails.sPlinkPath + "//Remote.bat");
			Log.logScriptInfo("Waiting for max " + sBatchCommandWaitTime + " min(s) to complete batch execution ");
			verifyExitCode();

		}
		Log.logScriptInfo("End creating result file at " + sOutPutPath);
		// Runs after the exit-code wait on both platforms. On failure, the message includes the
		// first "Exit Code: n" found in the file.
		if (verifyUtilityRunStatus(sOutPutPath, sTextToVerifyInResult))
		{
			Log.logScriptInfo("Batch Execution: console result contains expected " + sTextToVerifyInResult);
		} else
		{
			Log.errorHandler("Batch Execution: expected console result " + sTextToVerifyInResult + "; actual console result " + getActualExitCode());
		}
		// Temp scripts are cleaned whether or not the check passed, but not when an exception is
		// thrown earlier.
		deleteTempBatFiles();

	}

	// Waits until 'Exit Code' appears in the utility result file
	public static void verifyExitCode() throws InterruptedException, FileNotFoundException
	{

		// Polls every SLEEP_TIME for up to sBatchCommandWaitTime minutes. For example,
		// giAutomationLongTO 30 and sBatchCommandWaitTime "10" give MAX_TIME 600000, which is
		// 21 passes of 30 s, about 10 min in all. sBatchCommandWaitTime must
		// parse as an int, or Integer.parseInt throws NumberFormatException. If the text never
		// appears, the method returns normally and the caller's verifyUtilityRunStatus check
		// decides the outcome.
		long i = 0;
		long SLEEP_TIME = Log.giAutomationLongTO * 1000;
		// Convert Sleep time to MILLI secs.
		long MAX_TIME = Integer.parseInt(sBatchCommandWaitTime) * 60000L;
		boolean status = false;
		// The first check happens only after one full sleep, never straight away.
		while (i <= MAX_TIME)
		{
			i = i + SLEEP_TIME;
			Thread.sleep(SLEEP_TIME);
			// If the result file does not exist yet, the Scanner in searchExitCode throws
			// FileNotFoundException. That ends the wait with an exception instead of retrying.
			status = searchExitCode();
			if (status)
			{
				Log.logScriptInfo("Found text 'Exit Code' in " + sUtilityResultFile + " file");
				break;
			}
		}
	}

	/**
	 * Waits until 'Exit Code' appears in OutputFile.
	 */
	public static void verifybatchExitCode(String OutputFile) throws InterruptedException, FileNotFoundException
	{
		// Changes the shared field, so searchExitCode and any later getActualExitCode read
		// OutputFile. The rest works exactly as verifyExitCode.
		sUtilityResultFile = OutputFile;

		long i = 0;
		long SLEEP_TIME = Log.giAutomationLongTO * 1000;
		// Convert Sleep time to MILLI secs.
		long MAX_TIME = Integer.parseInt(sBatchCommandWaitTime) * 60000L;
		boolean status = false;
		// Same schedule as verifyExitCode: roughly MAX_TIME / SLEEP_TIME + 1 sleeps, stopping
		// early on the first hit.
		while (i <= MAX_TIME)
		{
			i = i + SLEEP_TIME;
			Thread.sleep(SLEEP_TIME);
			status = searchExitCode();
			if (status)
			{
				Log.logScriptInfo("Found text 'Exit Code' in " + OutputFile + " file");
				break;
			}
		}
	}

	public static boolean searchExitCode() throws FileNotFoundException
	{
		boolean status = false;
		// Opens the file fresh on each call, so text appended since the last poll is seen.
		Scanner s = new Scanner(new File(sUtilityResultFile));
		System.out.println("In Search");
		// Horizon 0 means no search limit. The loop goes through every occurrence, and the result
		// is true if at least one case-sensitive "Exit Code" exists.
		while (s.findWithinHorizon("Exit Code", 0) != null)
		{
			status = true;
		}
		s.close();
		return status;
	}

	public static void specifyUOBBatchDetails(String... arrParameterDetails)
	{
		// The argument count selects how many fields are set, always in the order SystemID,
		// CustID, BankID, FiID. With zero or more than four arguments nothing changes, and fields
		// not passed keep their earlier values.
		int iNoofParameter = arrParameterDetails.length;
		if (iNoofParameter == 1)
		{

			UOBBatchDetails.sSystemID = arrParameterDetails[0];
		}
		if (iNoofParameter == 2)
		{
			UOBBatchDetails.sSystemID = arrParameterDetails[0];
			UOBBatchDetails.sCustID = arrParameterDetails[1];
		}
		if (iNoofParameter == 3)
		{
			UOBBatchDetails.sSystemID = arrParameterDetails[0];
			UOBBatchDetails.sCustID = arrParameterDetails[1];
			UOBBatchDetails.sBankID = arrParameterDetails[2];
		}
		if (iNoofParameter == 4)
		{
			UOBBatchDetails.sSystemID = arrParameterDetails[0];
			UOBBatchDetails.sCustID = arrParameterDetails[1];
			UOBBatchDetails.sBankID = arrParameterDetails[2];
			UOBBatchDetails.sFiID = arrParameterDetails[3];
		}
	}

	public static void findAndReplaceInFile(String sFileName, String sFind, String sReplace, String sNewFileName)
	{

		try
		{

			StringBuffer strContent = new StringBuffer("");

			// Source and target names are both resolved under sPathOfTestdata. Every line is run
			// through the replace and rejoined with the platform separator, so the last line also
			// ends with one.
			FileInputStream fstream = new FileInputStream(UOBBatchDetails.sPathOfTestdata + "//" + sFileName);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			String str = null;
			while ((str = br.readLine()) != null)
			{
				String newstr = Strings.replace(str, sFind, sReplace);
				strContent.append(newstr);
				strContent.append(sLineSeparator);
			}

			in.close();
			// The whole source is read and closed before writing, so sNewFileName may be the same
			// as sFileName.
			FileWriter fstream1 = new FileWriter(UOBBatchDetails.sPathOfTestdata + "//" + sNewFileName);
			BufferedWriter out1 = new BufferedWriter(fstream1);
			out1.write(strContent.toString());
			out1.close();

		} catch (Exception e)
		{
			// Errors are only printed to stderr. A missing source file leaves no new file and the
			// caller gets no signal.
			System.err.println(e);
		}
	}

	public static String getActualExitCode()
	{

		try
		{

			StringBuffer strContent = new StringBuffer("");

			FileInputStream fstream = new FileInputStream(sUtilityResultFile);
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			String str = null;
			while ((str = br.readLine()) != null)
			{
				strContent.append(str);
				strContent.append(sLineSeparator);
			}
			in.close();

			// For example, "Exit Code: 12" matches, and group(0) returns the whole text "Exit
			// Code: 12". Only the first occurrence in the file is used.
			String pattern = "Exit Code: (\\d)+";
			Pattern r = Pattern.compile(pattern);

			Matcher m = r.matcher(strContent);
			if (m.find())
			{
				return m.group(0);
			} else
			{
				return "No Exit Code in the utility result";
			}
		} catch (Exception e)
		{
			// Read failures, such as a missing result file, become this fixed message instead of
			// an exception.
			return "Exception while reading utility result";
		}
	}

	/**
	 * 
	 * To remove file from Linux environment
	 * 
	 * @param sPathofFile
	 * @throws IOException
	 */

	public static void removeFileFromLinux(String sPathofFile) throws IOException
	{

		Writer RemoveFileFormUtility = null;
		// Uses the general host and credentials from UOBBatchDetails, not the utility host pair
		// that runUtility uses.
		String sHostName = UOBBatchDetails.sHostName;
		File fileRemove = new File(UOBBatchDetails.sPlinkPath + "\\RemoveLinuxFile.bat");
		RemoveFileFormUtility = new BufferedWriter(new FileWriter(fileRemove));
		RemoveFileFormUtility.write("cd " + UOBBatchDetails.sPlinkPath);
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("plink -ssh -l " + UOBBatchDetails.sUserName + " -pw " + UOBBatchDetails.sPassword + " " + sHostName + " rm " + sPathofFile);
		RemoveFileFormUtility.write("\n");
		RemoveFileFormUtility.write("Exit");
		RemoveFileFormUtility.write("\n\t");
		RemoveFileFormUtility.close();
		Platform.sleep(Log.giAutomationLongTO);
		// Launched asynchronously. The following sleep is the only wait before the script is
		// deleted locally.
		Runtime.getRuntime().exec("cmd.exe /c start  " + UOBBatchDetails.sPlinkPath + "\\RemoveLinuxFile.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(UOBBatchDetails.sPlinkPath + "\\RemoveLinuxFile.bat"))
		{
			FileIO.deleteFile(UOBBatchDetails.sPlinkPath + "\\RemoveLinuxFile.bat");
		}

	}

	/**
	 * removes file from remote server
	 * 
	 * @param stestDataPath
	 * @param sHostName
	 * @param sUserName
	 * @param sPassword
	 * @param sDestinationLocation
	 * 
	 * @param sFileName
	 * @throws IOException
	 */

	public static void removeFileFromWindows(String stestDataPath, String sHostName, String sUserName, String sPassword, String sDestinationLocation, String sFileName) throws IOException
	{

		Writer output = null;
		File file = new File(stestDataPath + "\\RemoveWindowsFile.bat");
		output = new BufferedWriter(new FileWriter(file));

		// Takes the drive letter from the destination, using the colon position found in
		// stestDataPath. For example, with "C:\data" (colon at 1) and destination "D:\in\", it
		// maps \\host\D$ to x:, rewrites the path to "x:\in\" and deletes "x:\in\" + sFileName.
		String sDriveOFRemote = sDestinationLocation.substring(0, stestDataPath.indexOf(":"));
		String sCommandLine = "Net Use x: \\\\" + sHostName + "\\" + sDriveOFRemote + "$ " + sPassword + " /USER:" + sUserName;
		output.write(sCommandLine);
		output.write("\n\t");
		sDestinationLocation = Strings.replace(sDestinationLocation, sDriveOFRemote + ":", "x:");
		// sFileName is appended directly, so sDestinationLocation must end with a backslash.
		sCommandLine = "del " + sDestinationLocation + sFileName;
		output.write(sCommandLine);
		output.write("\n\t");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
		Platform.sleep(Log.giAutomationMedTO);
		// The script is deleted locally after the long wait, whether or not the remote delete
		// worked.
		Runtime.getRuntime().exec("cmd.exe /c start  " + stestDataPath + "\\RemoveWindowsFile.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestDataPath + "\\RemoveWindowsFile.bat"))
		{
			FileIO.deleteFile(stestDataPath + "\\RemoveWindowsFile.bat");
		}

	}

	/**
	 * removes file from remote environment; the environment is read from the EB properties file
	 * 
	 * @param sFileName
	 * @param sDestination
	 * @throws Exception
	 */

	public static void removeFilefromRemote(String sFileName, String sDestination) throws Exception
	{
		// Reads the ENVIRONMENT key again on every call, so a property change takes effect without
		// a restart.
		String gsEBPropFile = Log.gsAutoBasePath + sEB_PROPERTY_FILE;
		if ("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT", gsEBPropFile)))
		{
			removeFileFromWindows(UOBBatchDetails.sPathOfTestdata, UOBBatchDetails.sHostName, UOBBatchDetails.sUserName, UOBBatchDetails.sPassword, sDestination, sFileName);
		} else
		{
			// Linux paths are joined with "/"; sDestination must not already end with one, or the
			// path gets a double slash.
			removeFileFromLinux(sDestination + "/" + sFileName);
		}
	}

	/**
	 * utility reads file from local folder and copies that to remote location with name and destination.
	 * 
	 * the environment is read from the EB properties file
	 * 
	 * @param sFileName
	 * @param sDestination
	 * @throws Exception
	 */

	public static void copyFileFromLocalToRemoteDir_AnyPlatform(String sFileName, String sDestination) throws Exception
	{

		// The local copy is expected in the WinSCP folder, which the Windows branch below also
		// uses as its source folder.
		if (!FileIO.fileExists(UOBBatchDetails.sWinScpPath + "//" + sFileName))
		{
			Log.altVerify(true, false, sFileName + "  file is not present in testdata");
		}
		// Deletes any existing remote copy before the upload.
		removeFilefromRemote(sFileName, sDestination);
		Log.logScriptInfo("Start copying File " + sFileName + " From local testdata folder to " + sDestination);
		if ("Windows".equalsIgnoreCase(Log.getPropertyFromFile("ENVIRONMENT", gsEBPropFile)))
		{
			copyFileFromLocalToRemoteDir_Windows(UOBBatchDetails.sWinScpPath, UOBBatchDetails.sHostName, UOBBatchDetails.sUserName, UOBBatchDetails.sPassword, sDestination, sFileName);
		} else
		{
			createBatchFileandCopytoRemoteDir(UOBBatchDetails.sWinScpPath, UOBBatchDetails.sHostName, UOBBatchDetails.sUserName, UOBBatchDetails.sPassword, sDestination, sFileName);
		}
	}

	/**
	 * placeholder for copying a list of files to remote location; currently does nothing
	 * 
	 * @param lsFileName
	 * @param sDestination
	 * @throws Exception
	 */

	public static void copyFileFromLocalToRemoteDir_AnyPlatform(ArrayList<String> lsFileName, String sDestination) throws Exception
	{

	}

	/**
	 * creates .bat file and invoke it to copy file from local to remote server
	 * 
	 * @param sWinSCPPath
	 * @param sFileName
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static void createBatchFileandCopytoRemoteDir(String sWinSCPPath, String sHostName, String sUserName, String sPassword, String sDestinationLocation, String sFileName) throws IOException, InterruptedException
	{

		Writer output = null;
		// The script cd's into sWinSCPPath, so "put sFileName" resolves against that local folder.
		// The remote "cd" moves to sDestinationLocation before the put.
		File file = new File(sWinSCPPath + "\\CopyTOD.bat");
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		// put & quit
		String sWinSCPCommand = "winscp /console /command \"option batch abort\" \"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" \"cd " + sDestinationLocation + "\" \"put " + sFileName + "\"" + " \"quit\"";
		output.write("\n\t");
		output.write(sWinSCPCommand);

		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		Platform.sleep(Log.giAutomationMedTO);

		// The medium sleep above comes before the launch; the long sleep after it is the only wait
		// before the script is deleted.
		Runtime.getRuntime().exec("cmd.exe /c start  " + sWinSCPPath + "\\CopyTOD.bat");
		Platform.sleep(Log.giAutomationLongTO);

		if (FileIO.fileExists(sWinSCPPath + "\\CopyTOD.bat"))
		{
			FileIO.deleteFile(sWinSCPPath + "\\CopyTOD.bat");
		}

	}

	/**
	 * prepare .bat file template.
	 * 
	 * @param sWinSCPPath
	 * @param sUserName
	 * @param sPassword
	 * @param sHostName
	 * @param sSourceLocation
	 * @param sPathofBat
	 * @throws IOException
	 * @throws InterruptedException
	 */

	public static void copyFileFromLocalToRemoteDir_Linux(String sWinSCPPath, String sUserName, String sPassword, String sHostName, String sSourceLocation, String sPathofBat) throws IOException, InterruptedException
	{

		// WinSCP /console /command "option batch abort" "open <user_name>:<password>@<host_name>" "put <source_location> <destination_location>" "quit"
		Writer output = null;
		// Only writes the script; the caller, runCommandOnLinux, launches it. No remote cd is
		// issued, so the upload lands in the directory the WinSCP session starts in. plink's "sh"
		// call later uses the bare file name and relies on finding it there.
		File file = new File(sPathofBat);
		output = new BufferedWriter(new FileWriter(file));
		output.write("cd " + sWinSCPPath);
		output.write("\n\t");
		output.write(sWinSCPPath.substring(0, sWinSCPPath.indexOf(":") + 1));

		String sWinSCPCommand = "winscp /console /command \"option batch abort\" \"open " + sUserName + ":" + sPassword + "@" + sHostName + "\" \"put " + sSourceLocation + "\" \"quit\"";
		output.write("\n\t");
		output.write(sWinSCPCommand);

		// Prints the full command line, including the password, to stdout.
		System.out.println(sWinSCPCommand);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

	}

	/**
	 * copy files from local to remote server
	 * 
	 * @param stestdataPath
	 * @param sFileName
	 * @param sDestinationLocation
	 * @param sHostName
	 * @param sPassword
	 * @param sUserName
	 * @throws IOException
	 */

	public static void copyFileFromLocalToRemoteDir_Windows(String stestdataPath, String sHostName, String sUserName, String sPassword, String sDestinationLocation, String sFileName) throws IOException
	{

		Writer output = null;
		File file = new File(stestdataPath + "\\CopyTOD.bat");
		output = new BufferedWriter(new FileWriter(file));

		// Same drive derivation as removeFileFromWindows: the destination drive is mapped to x:,
		// then the local file is copied into the rewritten x: path.
		String sDriveOFRemote = sDestinationLocation.substring(0, stestdataPath.indexOf(":"));
		String sCommandLine = "Net Use x: \\\\" + sHostName + "\\" + sDriveOFRemote + "$ " + sPassword + " /user:" + sUserName;
		output.write(sCommandLine);
		output.write("\n\t");
		sDestinationLocation = Strings.replace(sDestinationLocation, sDriveOFRemote + ":", "x:");
		sCommandLine = "copy " + stestdataPath + "\\" + sFileName + " " + sDestinationLocation;
		output.write(sCommandLine);
		output.write("\n\t");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();
		// Sleeps the long timeout both before and after launching, then deletes CopyTOD.bat from
		// the local folder.
		Platform.sleep(Log.giAutomationLongTO);
		Runtime.getRuntime().exec("cmd.exe /c start  " + stestdataPath + "\\CopyTOD.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestdataPath + "\\CopyTOD.bat"))
		{
			FileIO.deleteFile(stestdataPath + "\\CopyTOD.bat");
		}
	}

	/**
	 * copy files from windows remote machine to local
	 * 
	 * @param stestdataPath
	 * @param sHostName
	 * @param sUserName
	 * @param sPassword
	 * @param sSorceLocation
	 * @param sFileName
	 * @throws IOException
	 */
	public static void copyFileFromRemoteToLocalDir_Windows(String stestdataPath, String sHostName, String sUserName, String sPassword, String sSorceLocation, String sFileName) throws IOException
	{

		Writer output = null;
		File file = new File(stestdataPath + "\\CopyFromD.bat");
		output = new BufferedWriter(new FileWriter(file));

		// The source drive is mapped to x:. With "D:\out" as the source, the copy reads "x:\out\"
		// + sFileName into stestdataPath.
		String sDriveOFRemote = sSorceLocation.substring(0, stestdataPath.indexOf(":"));
		String sCommandLine = "Net Use x: \\\\" + sHostName + "\\" + sDriveOFRemote + "$ " + sPassword + " /user:" + sUserName;
		output.write(sCommandLine);
		output.write("\n\t");
		sSorceLocation = Strings.replace(sSorceLocation, sDriveOFRemote + ":", "x:");
		sCommandLine = "copy " + sSorceLocation + "\\" + sFileName + " " + stestdataPath;
		output.write(sCommandLine);
		output.write("\n\t");
		sCommandLine = "net use x: /delete";
		output.write(sCommandLine);
		output.write("\n\t");
		output.write("Exit");
		output.write("\n\t");
		output.close();

		// Deletes the old local copy before launching, so a file found afterwards comes from this
		// copy.
		if (FileIO.fileExists(stestdataPath + "//" + sFileName))
		{
			FileIO.deleteFile(stestdataPath + "//" + sFileName);
		}
		Platform.sleep(Log.giAutomationMedTO);

		Runtime.getRuntime().exec("cmd.exe /c start  " + stestdataPath + "\\CopyFromD.bat");
		Platform.sleep(Log.giAutomationLongTO);
		if (FileIO.fileExists(stestdataPath + "\\CopyFromD.bat"))
		{
			FileIO.deleteFile(stestdataPath + "\\CopyFromD.bat");
		}
	}

	/**
	 * Replaces BATCHNODE, BATCHNAME and BATCHAFFILIATE in the template file and saves the result as C:\Temp\<BATCHNAME>.sh
	 * 
	 * @param filepath
	 * @param BATCHNAME
	 * @param BATCHAFFILIATE
	 * @param BATCHNODE
	 */

	public static void ReadTextFile(String filepath, String BATCHNAME, String BATCHAFFILIATE, String BATCHNODE)
	{
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;

		try
		{

			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);

			BufferedReader br = new BufferedReader(in);
			int i = 0;
			// Output always goes to C:\Temp\<BATCHNAME>.sh, whatever folder the template came
			// from.
			fout = new File("C:\\Temp\\" + BATCHNAME + ".sh");
			while ((textinLine = br.readLine()) != null)
			{
				if (textinLine != null)
				{
					if (textinLine.indexOf("BATCHNODE") != -1)
					{
						// replaceAll treats the token as a regex and the value as a replacement
						// pattern, so "$" or "\" in a value are interpreted. Tokens are handled in
						// the order node, name, affiliate, so a value containing a later token is
						// replaced again.
						textinLine = textinLine.replaceAll("BATCHNODE", BATCHNODE);
					}
					if (textinLine.indexOf("BATCHNAME") != -1)
					{
						textinLine = textinLine.replaceAll("BATCHNAME", BATCHNAME);
					}
					if (textinLine.indexOf("BATCHAFFILIATE") != -1)
					{
						textinLine = textinLine.replaceAll("BATCHAFFILIATE", BATCHAFFILIATE);
					}
				}
				sb.append(textinLine);
				sb.append("\n");
				System.out.println(textinLine);
				i++;
				System.out.println(i);
				// Rewrites the whole buffer to the file after each line, so the file holds the
				// full result once the loop ends. An empty template never creates the file.
				WriteTextFile(fout, sb);
			}
			while ((br.readLine()) != null);
			fs.close();
			in.close();
			br.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Same line-by-line pattern as ReadTextFile, replacing only TIMESTAMP and writing to
	 * C:\Temp\<INBInputfile>.txt. Errors are printed and swallowed.
	 */
	public static void ReplaceTimeStamp(String filepath, String INBInputfile, String TIMESTAMP)
	{
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;

		try
		{

			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);

			BufferedReader br = new BufferedReader(in);
			int i = 0;
			fout = new File("C:\\Temp\\" + INBInputfile + ".txt");
			while ((textinLine = br.readLine()) != null)
			{
				if (textinLine != null)
				{
					if (textinLine.indexOf("TIMESTAMP") != -1)
					{
						textinLine = textinLine.replaceAll("TIMESTAMP", TIMESTAMP);
					}
				}
				sb.append(textinLine);
				sb.append("\n");
				System.out.println(textinLine);
				i++;
				System.out.println(i);
				WriteTextFile(fout, sb);
			}
			while ((br.readLine()) != null);
			fs.close();
			in.close();
			br.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Same pattern as ReadTextFile, replacing only BATCHNAME and always writing to
	 * C:\Temp\InbCommand.txt.
	 */
	public static void ReplaceCommandLineFile(String filepath, String BATCHNAME)
	{
		StringBuffer sb = new StringBuffer();
		String textinLine = null;
		File fout = null;

		try
		{

			FileInputStream fs = new FileInputStream(filepath);
			InputStreamReader in = new InputStreamReader(fs);

			BufferedReader br = new BufferedReader(in);
			int i = 0;
			fout = new File("C:\\Temp\\InbCommand.txt");
			while ((textinLine = br.readLine()) != null)
			{
				if (textinLine != null)
				{
					if (textinLine.indexOf("BATCHNAME") != -1)
					{
						textinLine = textinLine.replaceAll("BATCHNAME", BATCHNAME);
					}
				}
				sb.append(textinLine);
				sb.append("\n");
				System.out.println(textinLine);
				i++;
				System.out.println(i);
				WriteTextFile(fout, sb);
			}
			while ((br.readLine()) != null);
			fs.close();
			in.close();
			br.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * replace every occurrence of str in the buffer with the given data
	 * 
	 * @param sb
	 * @param str
	 * @param with_this
	 * @return
	 */

	String replaceTemplatedData(StringBuffer sb, String str, String with_this)
	{

		// Mutates sb in place until no occurrence remains. str must be non-empty and with_this
		// must not contain str, or the loop never ends; for example, "A" replaced with "AA" keeps
		// finding an "A".
		while (sb.indexOf(str) != -1)
		{
			sb.replace(sb.indexOf(str), sb.indexOf(str) + str.length(), with_this);
		}
		return sb.toString();
	}

	/**
	 * write the file
	 * 
	 * @param fout
	 * @param sb
	 */

	public static void WriteTextFile(File fout, StringBuffer sb)
	{
		FileWriter fwriter;
		try
		{
			// FileWriter truncates fout, so each call replaces the whole file. Failures are
			// printed and not rethrown.
			fwriter = new FileWriter(fout);
			BufferedWriter bwriter = new BufferedWriter(fwriter);
			bwriter.write(sb.toString());
			bwriter.close();
		} catch (Exception e)
		{
			e.printStackTrace();

		}

	}

}
