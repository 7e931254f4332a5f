/*
 * Holds settings for batch and utility runs in public static fields. A static initializer fills
 * them once, when the class is first used. It first loads two rows of batch commands from a
 * spreadsheet and then reads keys from uob.properties under Log.gsAutoBasePath. Other code reads
 * the fields directly, so their values depend on that loading having completed.
 */
package uob.applibs.utility;

import core.libs.Excel;
import core.libs.Log;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

public class UOBBatchDetails {
   /**
    * Property names looked up in uob.properties; HOSTNAME_KEY, UTILITYHOSTUSERNAME_KEY and
    * UTILITYHOSTPASSWORD_KEY are each read into two fields.
    */
   private static final String HOSTNAME_KEY = "UTILITY_HOSTNAME";
   private static final String ENVIRONMENT_KEY = "ENVIRONMENT";
   private static final String UTILITYHOSTUSERNAME_KEY = "HOST_USER_NAME";
   private static final String UTILITYHOSTPASSWORD_KEY = "HOST_PASSWORD";
   private static final String UTILITYRESULT_KEY = "UTILITY_RESULT";
   private static final String POD_KEY = "PRODUCTION_ENVIRONMENT";
   private static final String PROVIDER_KEY= "PROVIDER";
   private static final String SYSTEMURL_KEY = "SYSTEMURL";
   private static final String CUSTOMERURL_KEY = "CUSTOMERURL";
   private static final String FISHORTNAME_KEY = "FISHORTNAME";

   private static final String ASYNC_HOSTNAME_KEY = "ASYNC_HOSTNAME";
   private static final String ASYNC_USERNAME_KEY = "ASYNC_USERNAME";
   private static final String ASYNC_PASSWORD_KEY = "ASYNC_PASSWORD";
   private static final String ASYNC_LINK_ENVIRONMENT_KEY = "ASYNC_LINKENVIRONMENT";
   /**
    * Public, unlike the other key names, so code outside this class can use the same property
    * name.
    */
   public static final String TESTDATA_FILELOC_KEY = "TESTDATA_FILELOC";
   
   /**
    * These five fields start out holding property names; getUOBProperties uses each as the lookup
    * key and overwrites it with the value found, so a second call would use those values as keys.
    */
   public static String sPRMLinkServerEnv = "PRMLINKSERVERENVIRONMENT";
   public static String sPRMLinkServer = "PRMLINKSERVER";
   public static String sPRMLinkServer_Username = "PRMLINKSERVER_USERNAME";
   public static String sPRMLinkServer_Password = "PRMLINKSERVER_PASSWORD";
   public static String sPRMLogsPath = "PRMLOGSPATH";
   
   public static String sAsyncLinkHostNAme;
   public static String sAsyncLinUserName;
   public static String sAsyncLinPassword;
   public static String sAsyncLinEnvirnment;

    public static String sSystemURL;
    public static String sCustomaerURL;



   /**
    * Start as empty strings rather than null, until the properties are read.
    */
   public static String sPodEnv = "";
   public static String sProvider = "";
   public static String sEnvironment;

   /**
    * All three tool paths get the same folder, the tools directory under the support-docs path.
    */
   public static String sPeExePath; 
   public static String sUserName;
   public static String sPassword;
   public static String sHostName;

   public static String sFIShortName;

   public static Map<String, String> sMobStr;
   public static String sWinScpPath;
   public static String sPlinkPath;

   public static String sUtilityHostName;
   public static String sUtilityUserName;
   public static String strUtilityPassword;
   public static String sUtilityResult;

   public static String sSystemID = "";
   public static String sCustID = "";
   public static String sBankID = "";
   public static String sFiID = "";
   public static String sPathOfTestdata = "";
   /**
    * The two command maps are loaded in the static block; if the spreadsheet read fails they stay
    * null.
    */
   public static Map<String,String> hmexecutecmd;
   public static Map<String,String> hmcopycmd;
   public static Map<String,String> hmbatchtype;
   public static Map<String,String> hmInputpath;
   public static Map<String,String> hmTruncatePWTable;
   public static Map<String,String> hmBE_CP_Path;
   public static Map<String,String> hmBE_CP_DataPath;
   public static Map<String,String> hmBE_PR_Path;
   public static Map<String,String> hmBE_PR_DataPath;

    static {
        // Field initializers written above this block run first, so the PRM key names are already
        // set when getUOBProperties runs.
        String sBatchData="UOB_Command_TestData";
        String sBatchSheet ="batchCommand";
        String sPathSheet="Path";
       
          try {
              // Rows keyed "1" and "2" of the batchCommand sheet become the execute-command and
              // copy-command maps.
              hmexecutecmd = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1");
              hmcopycmd = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2");
              }
            catch (BiffException e1) {
              // Spreadsheet errors are printed and not rethrown, so loading the properties still
              // goes ahead.
              e1.printStackTrace();
                 }
            catch (IOException e1) {
              e1.printStackTrace();
            }

              getUOBProperties();

        }

    /**
     * Reads every setting from the properties file into the static fields, replacing earlier
     * values; public, so callers can call it again to reload.
     */
    public static void getUOBProperties() {
    // With a base path of "base/", the file read is "base/uob.properties".
    String gsUOBPropFile = Log.gsAutoBasePath + "uob.properties";

    sSystemURL = Log.getPropertyFromFile(SYSTEMURL_KEY,gsUOBPropFile);
    sCustomaerURL = Log.getPropertyFromFile(CUSTOMERURL_KEY,gsUOBPropFile);
    sPodEnv = Log.getPropertyFromFile(POD_KEY,gsUOBPropFile);
    sProvider = Log.getPropertyFromFile(PROVIDER_KEY,gsUOBPropFile);
    sEnvironment = Log.getPropertyFromFile(ENVIRONMENT_KEY,gsUOBPropFile);
    
      
    sAsyncLinkHostNAme = Log.getPropertyFromFile(ASYNC_HOSTNAME_KEY,gsUOBPropFile);
    sAsyncLinUserName = Log.getPropertyFromFile(ASYNC_USERNAME_KEY,gsUOBPropFile);
    sAsyncLinPassword = Log.getPropertyFromFile(ASYNC_PASSWORD_KEY,gsUOBPropFile);
    sAsyncLinEnvirnment = Log.getPropertyFromFile(ASYNC_LINK_ENVIRONMENT_KEY,gsUOBPropFile);

    sUserName = Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY,gsUOBPropFile);
    sPassword = Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY,gsUOBPropFile);
    sHostName = Log.getPropertyFromFile(HOSTNAME_KEY,gsUOBPropFile);
    
    // Reads the same keys as the three lines above, so sUtilityHostName matches sHostName, and the
    // user-name and password pairs match too.
    sUtilityHostName = Log.getPropertyFromFile(HOSTNAME_KEY,gsUOBPropFile);
    sUtilityUserName = Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY,gsUOBPropFile);
    strUtilityPassword = Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY,gsUOBPropFile);
    sUtilityResult = Log.getPropertyFromFile(UTILITYRESULT_KEY,gsUOBPropFile);
    sPathOfTestdata = Log.getPropertyFromFile(TESTDATA_FILELOC_KEY,gsUOBPropFile);
    // Chained assignment: sPlinkPath is set first and its value is copied into sWinScpPath and
    // then sPeExePath.
    sPeExePath = sWinScpPath = sPlinkPath = Log.gsAutomationAutoSupportDocs + "tools";
    
    sPRMLinkServer = Log.getPropertyFromFile(sPRMLinkServer,gsUOBPropFile);
    sPRMLinkServerEnv = Log.getPropertyFromFile(sPRMLinkServerEnv, gsUOBPropFile);
    sPRMLinkServer_Username = Log.getPropertyFromFile(sPRMLinkServer_Username, gsUOBPropFile);
    sPRMLinkServer_Password = Log.getPropertyFromFile(sPRMLinkServer_Password, gsUOBPropFile);
    sPRMLogsPath = Log.getPropertyFromFile(sPRMLogsPath, gsUOBPropFile);

    // Only this lookup is wrapped, so an exception here is printed and sFIShortName keeps its
    // earlier value, null on first load.
    try {
      sFIShortName = Log.getPropertyFromFile(FISHORTNAME_KEY,gsUOBPropFile);
      }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
