/*
 * JUnit test that logs into the SAM site and reads row 1 of the "Users" sheet in the SingleXfer
 * workbook to set the class of service. It then reads row 1 of the "Data" sheet to create a single
 * transfer and edit it. setUp must fill the Log fields and call Log.initialize before the browser
 * starts and the properties load, and tearDown closes the log. Exceptions in the test body go to
 * Log.errorHandler.
 */
package uob.applibs.ob.Transfers;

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
import uob.applibs.ob.payments.basicach.OBOApplib;

public class SingleXferUserIDValidation {
  
  @Before
  public void setUp() throws Exception {
    //Initialize the logs
    Log.gsScriptName        = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - Verify Transfer basic flow";
    Log.gsScriptAuthor      = "Test Author";
    // Turns the dots of the class name into backslashes under the project path, e.g.
    // uob.applibs.ob.Transfers.SingleXferUserIDValidation becomes
    // uob\applibs\ob\Transfers\SingleXferUserIDValidation.
    Log.gsScriptTestArea    = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
    Log.initialize();
    Log.logBanner("Verifying transfer basic flows");
    Browser.start();
    //Load UOB Properties
    UOBSetup.loadUOBProperties();
  }
  
  @Test
  public void testTransferBasicFlow(){
    try {
      //Variable declaration
      String sTestCaseDescription = "This test script Validates Single Transfer Flows- ";
      String sTESTDATA_FILENAME="SingleXfer";
      String sTESTDATA_Create_Transfer__SHEETNAME="Data";
      String sTESTDATA_PAYMENT_SHEETNAME="Users";
      Map<String, String> hmCreateTransfer;

     // SAMSweb Login
      Browser.loadURL(UOBSetup.gsUOBSamURL);
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      
      //To create a transfer
      hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
      Log.startTestCase(sTestCaseDescription+" - "+"GBS-32715_OBO_Create_NR_Single_Transfer_UserID_IT1_UOB5.1.2");
      // The map holds the Users row here; it is reassigned below to the Data row for the transfer.
      OBOApplib.SetCOS(hmCreateTransfer);
      XferBasicFlowApplib.lnkTransfers().waitForVisibility(Log.giAutomationPause2TO);
      hmCreateTransfer=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_Create_Transfer__SHEETNAME,"1");
      XferBasicFlowApplib.CreateSingleTransfer(hmCreateTransfer);
      
      //Edit single transfer
      XferBasicFlowApplib.EditTransfer();
      
    } catch (Exception e) {
      Log.errorHandler("Error occurred in verifying transfer basic flow", e);
    }

  }
  @After
  public void tearDown() throws Exception {
    Log.terminate();
  }

}
