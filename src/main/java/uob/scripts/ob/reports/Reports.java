/*
 * In setUp, opens the corporate login page. The one test then logs in, checks that the Payments
 * and Log Off links are present, triggers a report download and builds the expected path of the
 * downloaded PDF. The whole test body is one try/catch, so any exception skips the remaining steps
 * and is reported through Log.errorHandler.
 */
package uob.scripts.ob.reports;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;

public class Reports extends SeleneseTestBase 
{
   @Before
  public void setUp() throws Exception  // Setup's  verifies launch of log in screen
  {
	
	 Log.gsScriptName = this.getClass().getName().toString();  // Read the script name being executed
	 Log.gsScriptDescription = "Login to application";
	 Log.gsScriptAuthor = "Sample Writer";
	 Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
	 Log.initialize();
     // Properties are loaded before Browser.loadURL reads UOBSetup.gsUOBCorpUrl.
     UOBSetup.loadUOBProperties();
     Log.logBanner("Login to GBS Application"); 
        
     Browser.start();
     // Pauses for the normal timeout after the browser starts, then waits for the company ID field
     // so the login page has loaded before the test runs.
     Platform.sleep(Log.giAutomationNormalTO);
     Browser.loadURL(UOBSetup.gsUOBCorpUrl);
     OBCommon.tfCompanyId().waitForExistence(Log.giAutomationMedTO);//Waits for Company field
  }
   
   @Test
public void testReports() {      
   try {
		SAMCommon.setAdvanceDefaultSettings();
		
		String sLink="Payments";
		String sLogOff="Log Off"; 
		
		String sTestCaseDescription="Test Application login";
		

			String fileName = "ACHPmtDet.pdf";
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" is possible");//log the start of test case
			OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			// Each missing link is reported through Log.errorHandler, and each link that is
			// present is logged as info.
			if(Browser.linkExists(sLink))
			{
				Log.logScriptInfo("Verified Link: "+"\""+ sLink +"\""+" is present");
			}
			else 
			{
				Log.errorHandler("Link: "+"\""+sLink+"\""+" does not exist");
			}
			if(Browser.linkExists(sLogOff))
			{
				Log.logScriptInfo("Verified Link: "+"\""+ sLogOff +"\""+" is present");
			}
			else 
			{
				Log.errorHandler("Link: "+"\""+sLogOff+"\""+" does NOT exist");
			}
				
			PaymentReports.downloadReport();						
			System.out.println("In Reports");
			// Built by plain concatenation: Log.gsAutoBasePath followed by Downloads\ and
			// ACHPmtDet.pdf, with no separator inserted after the base path.
			String inputPath=Log.gsAutoBasePath+"Downloads\\"+fileName;		  
		  	String outputPath="C:\\Temp\\ACHPmtDet.txt";
		  	
		  	
		  	System.out.println(inputPath);
		  	String txt="ACH Detail Report";
		  	System.out.println("Before PdfToText");
			Platform.sleep(Log.giAutomationLongTO);		
	}
	catch (Exception e) {
		Log.errorHandler("Error occurred in testReports.", e);
	}	
    
  }

@After
  public void tearDown() throws Exception
  {
	 Log.terminate();
  }

}
