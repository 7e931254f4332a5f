/*
 * Starts the export save-file dialog helper with an action and a file name after the short pause,
 * then waits for it and returns its exit code.
 */
package uob.applibs.utility;

import core.libs.Log;
import core.libs.Platform;

import java.io.File;

public class FileDialogue_SaveFile {
    public static int handlingFileDialogue(String sAction, String sFileName) throws Exception{
    int iExitCode = 0;
    Platform.sleep(Log.giAutomationShortTO);
 File f1 = new File(Log.gsAutomationAutoSupportDocs +"tools\\autoit\\HandleExportDialogBox_SaveFileWithName_FF.exe");
      if (!f1.exists()){
        Log.errorHandler("Invalid path in gsAutomationAutoSupportDocs of automation.properties file, Please update and try again...");
        }
        // The arguments are joined with spaces, so a file name containing spaces reaches the
        // helper as several arguments.
        Process p = Runtime.getRuntime().exec(f1+ " "+sAction +" "+sFileName);
        iExitCode = p.waitFor();
        p.destroy();
        return iExitCode;
    }
}
