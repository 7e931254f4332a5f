/*
 * Checks the User Setup Report from the Administration menu in two logged cases: once filtered by
 * user, for the first corporate user, and once by service, for Transfer. setUp logs in, so the
 * test starts inside a logged-in session; the test applies advanced defaults and calls
 * userSetupReports. Each case opens the report, moves to the report window and its frame, and
 * looks for the text Report Run Date. It then closes that window and returns to the main window,
 * so the next case starts from there. Each case has its own try/catch, so a failure is logged and
 * the second case still runs.
 */
package uob.scripts.ob.reports;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMUser;

public class Reports2 extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Reports in UOB";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Reports in UOB");
		Browser.start();
		// Login happens in setUp, after loadUOBProperties has supplied the corp ID, user and
		// password.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	}

	@Test
	public void testReports() throws Exception {

		SAMCommon.setAdvanceDefaultSettings();
	    userSetupReports();
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

  private static void userSetupReports() throws Exception
	{
	    try{
	    	Log.startTestCase("GBS12_I8_VerifyRpt_ByUser_BasicACHEnt_SetApproval");
	        UOBAdministration.lnkAdministration().mouseOver();
	        UOBAdministration.lnkUserSetupReport().click();
		      
		    UOBAdministration.rdlUserSetupReportByUser().waitForExistence(Log.giAutomationMedTO);
		    UOBAdministration.rdlUserSetupReportByUser().click();
		    // The user list is matched against the same first corporate user that setUp logged in
		    // with.
		    UOBAdministration.lstSelectReportByUserlistBox().selectItem(UOBSetup.gsUOBCorpFirstUser);
		    UOBAdministration.btnUserSetupViewReport().click();
		    
		      // Short sleep before switching to the report window. The frame wait and the medium
		      // sleep then come before switching into the report frame, so the report content is
		      // loaded when it is searched.
		      Platform.sleep(Log.giAutomationShortTO);
		      SAMUser.navigateTOReportWindowUOB();
		      SAMOperations.stFrame().waitForExistence(Log.giAutomationMedTO);
		      Platform.sleep(Log.giAutomationMedTO);
		  	 SAMUser.switchToReportsframe();
		     
		     if(Browser.textExists("Report Run Date")){
		     Log.logScriptInfo("User setup report for First user viewed succssfully");
		     }else {
		     	Log.errorHandler("Error occured while loading user setup report for First user");
		     }
		     // Switches out of the frame before closing, so close acts on the whole window the
		     // driver is on. navigateTOMainWindowUOB then returns the driver to the main window
		     // for the next case.
		     SeleniumCore.driver.switchTo().defaultContent();
		     SeleniumCore.driver.close();
		     SAMUser.navigateTOMainWindowUOB();
		      
		      
		    
		}catch(Exception e) {
			Log.errorHandler("Excetion occured while executing test: GBS12_I8_VerifyRpt_ByUser_BasicACHEnt_SetApproval",e);
		}
		
		try{
		    
		    Log.startTestCase("GBS12_I7_VerifyRpt_ByServices_TrfrRule_BasicEntmnt");
	        UOBAdministration.lnkAdministration().mouseOver();
	       
	        UOBAdministration.lnkUserSetupReport().click();
		      
		    UOBAdministration.rdlUserSetupReportByService().waitForExistence(Log.giAutomationMedTO);
		    UOBAdministration.rdlUserSetupReportByService().click();
		    // Selects the Transfer service by its visible text.
		    UOBAdministration.lstSelectReportByServicelistBox().selectItem("Transfer");
		       UOBAdministration.btnUserSetupViewReport().click();
		    
		      Platform.sleep(Log.giAutomationShortTO);
		      SAMUser.navigateTOReportWindowUOB();
		      Platform.sleep(Log.giAutomationMedTO);
		      SAMOperations.stFrame().waitForExistence(Log.giAutomationMedTO);
		  	 SAMUser.switchToReportsframe();
		     
		     if(Browser.textExists("Report Run Date")){
		     Log.logScriptInfo("User setup report for Transfer viewed succssfully");
		     }else {
		     	Log.errorHandler("Error occured while loading user setup report for Transfer");
		     }
			  SeleniumCore.driver.switchTo().defaultContent();
		      SeleniumCore.driver.close();
		      SAMUser.navigateTOMainWindowUOB();
		}catch(Exception e) {
			Log.errorHandler("Excetion occured while executing test: GBS12_I7_VerifyRpt_ByServices_TrfrRule_BasicEntmnt",e);
		}
		
		
		
	}
}
