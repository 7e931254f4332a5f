/*
 * Starts external dialog-helper programs from the tools\autoit folder under
 * Log.gsAutomationAutoSupportDocs to work native file dialogs. Each method pauses for
 * Log.giAutomationShortTO, builds the program path and reports through Log.errorHandler if the
 * file is absent. It then starts the program with Runtime.exec and waits for it to finish. The
 * first two methods return the helper's exit code, and the upload method logs the helper's output
 * instead.
 */
package uob.applibs.utility;

import core.libs.Log;
import core.libs.Platform;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class FileDialogue  {
  /**
   * Runs the helper named by sFileName with sOption as its argument and returns its exit code;
   * this path keeps its backslashes as written.
   */
  public static int handlingFileDialog(String sOption, String sFileName) throws Exception{
      int iExitCode = 0;
      Platform.sleep(Log.giAutomationShortTO);
      File f1 = new File(Log.gsAutomationAutoSupportDocs +"tools\\autoit\\"+sFileName);

        if (!f1.exists()){
      Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
        }
        // Runtime.exec(String) splits the command on whitespace, so an sOption of "a b" reaches
        // the helper as two arguments.
        Process p = Runtime.getRuntime().exec(f1+ " "+sOption);
        iExitCode = p.waitFor();
        p.destroy();
        f1 = null;
        p = null;
        return iExitCode;
    }

   public static int handlingFileDialogue(String sOption) throws Exception{
    int iExitCode = 0;
    Platform.sleep(Log.giAutomationShortTO);
 // Each backslash, including any in the base path, becomes File.separatorChar, so
 // "tools\autoit\HandleDialogBox_FF.exe" reads "tools/autoit/HandleDialogBox_FF.exe" where the
 // separator is '/'.
 File f1 = new File((Log.gsAutomationAutoSupportDocs +"tools\\autoit\\HandleDialogBox_FF.exe").replace('\\', File.separatorChar));
      if (!f1.exists()){
        Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
        }
        Process p = Runtime.getRuntime().exec(f1+ " "+sOption);
        iExitCode = p.waitFor();
        p.destroy();
        f1 = null;
        p = null;
        return iExitCode;
    }

    // Runs the AutoIt browse helper with the quoted path and logs its standard and error output.
    public static void handlingFileUploadDialog(String sFilePath) throws Exception {
        Platform.sleep(Log.giAutomationShortTO);
          File f1 = new File((Log.gsAutomationAutoSupportDocs +"tools\\autoit\\BrowseOpenFile.exe").replace('\\', File.separatorChar));
         if (!f1.exists()){
        Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
         }
       // The file path is wrapped in double quotes and placed after the program path.
       Process p = Runtime.getRuntime().exec(f1+ " \""+sFilePath+"\"");
       p.waitFor();
      // Output is read only after waitFor returns, and each standard-output line is logged as
      // script info.
      BufferedReader brPass = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String pline;
      while ((pline=brPass.readLine()) != null){
         Log.logScriptInfo(pline);
      }

   BufferedReader brFail = new BufferedReader(new InputStreamReader(p.getErrorStream()));
      String fline;
      while ((fline=brFail.readLine()) != null){
         // Each error-stream line goes to errorHandler with an "Error : " prefix.
         Log.errorHandler("Error : " +fline);
      }

      p.destroy(); 

    }

}
