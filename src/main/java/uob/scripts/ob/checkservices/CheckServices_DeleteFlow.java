/*
 * Runs a JUnit browser test of deleting stop payments under Check Services. setUp fills the static
 * Log script fields, initializes logging, loads properties and starts the browser. The test logs
 * in once and then runs five sub-cases, each loading its own spreadsheet row (25 through 29)
 * inside its own try/catch, so one failure is logged and the next sub-case still runs. Four of
 * them go through navigation_DelStopPayt, which creates a stop payment, opens it by the check
 * number held in CheckServices_SingleStopPayment.sCheckNumber and presses Delete; each then checks
 * a different way out of the delete confirmation.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class CheckServices_DeleteFlow 
{
	
	/**
	 * These info messages are written only when the matching control is visible; the if-checks
	 * that use them log nothing when the control is absent.
	 */
	public static String sHelpLnkPresent	 	  ="Help Link is present";
	public static String sDelBtnPresent 	  	  ="Delete Button is present";
	public static String sCancelLnkPresent	      ="Cancel link is present";
	public static String sStopPayNotDeleted		  ="Stop Payment can not be deleted.";

	
	String sTestCaseDescription = "Check Services: Manage Stop Payments";
	Map <String, String> hmStopPayData;
	Map <String, String> hmCancelStopPay;
	Map <String, String> hmActivityData;
		
	/**
	 * Workbook name and the sheet inside it; every sub-case reads one row from this pair.
	 */
	final String sCHECKSERVICES_DATA_FILE   		  ="CheckServices_StopPay";
	final String sCHECKSERVICES_STOPPAYMENT_DATAFILE  ="SingleStopPay_Info";
	
	@Before
	public void setUp() throws Exception 
	{
		// gsScriptTestArea turns the class name into a path:
		// uob.scripts.ob.checkservices.CheckServices_DeleteFlow becomes
		// uob\scripts\ob\checkservices\CheckServices_DeleteFlow, appended to the project path.
		Log.gsScriptName 		    = this.getClass().getName().toString();
		Log.gsScriptDescription		="Validate Delete Flow of Stop Payments Under Check services Menu";
		Log.gsScriptAuthor 		    ="Jane Doe";
		Log.gsScriptTestArea 		=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.logBanner("Check Services - Manage Stop Payments");	
		
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	@Test
	public void testValidateDeleteFlow_StopPayments() throws Exception 
	{
		// One login serves all five sub-cases, so each begins on whatever page the previous one
		// left, including after a failure.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Log.startTestCase(sTestCaseDescription + " - "+" DeleteStopPaymt_UI_4.0");
		try
		{
			hmStopPayData  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,25);
			navigation_DelStopPayt(hmStopPayData);
			String sPageTitle	 = CheckServices.stDelStopPaytRqst().getText();
			Browser.validateTextExists(sPageTitle, Log.giAutomationShortTO);
							
			// Help link presence is only logged; its absence does not fail the sub-case.
			if(CheckServices.lnkHelp_DelPage().isVisible())
				Log.logScriptInfo(sHelpLnkPresent);
						
			// The confirmation message and its buttons are looked up after switching into the
			// frame; after Cancel the driver is returned to the main document.
			OBCommon.switchToframe();
			CheckServices.stConfirmMessage().verifyVisible();
			
			if(BasicAchPayment.btnDeleteConfirm().isVisible())
				Log.logScriptInfo(sDelBtnPresent);			

			if(BasicAchPayment.lnkCancel().isVisible())
			{
				Log.logScriptInfo(sCancelLnkPresent);
				BasicAchPayment.lnkCancel().click();
				OBCommon.switchToDefaultContent();
							
			}
			Platform.sleep(Log.giAutomationShortTO);		
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in DeleteStopPaymt_UI_4.0", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " - "+"DeleteStopPaymt_Positive_4.0"+" - Flow1");
		try
		{
			// Flow1: Cancel inside the confirmation frame is expected to lead back to the Manage
			// page title.
			hmStopPayData  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,26);
			navigation_DelStopPayt(hmStopPayData);
			OBCommon.switchToframe();
			BasicAchPayment.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(CheckServices.sManagePageTitle, Log.giAutomationShortTO);
				
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in DeleteStopPaymt_Positive_4.0:Flow1", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " - "+"DeleteStopPaymt_Positive_4.0"+" - Flow2");
		try
		{
			// Flow2: the cross link is clicked without a frame switch, and the Edit Stop Payment
			// title is expected afterwards.
			hmStopPayData  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,27);
			navigation_DelStopPayt(hmStopPayData);
			CheckServices.lnkCross_DelPage().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lnkCross_DelPage().click();
			Browser.validateTextExists(CheckServices.sEditStopPaytTitle, Log.giAutomationShortTO);
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in DeleteStopPaymt_Positive_4.0:Flow2", e);
		}
		
		
		Log.startTestCase(sTestCaseDescription + " - "+"DeleteStopPaymt_Positive_4.0"+" - Flow3");
		try
		{
			// Flow3 skips navigation_DelStopPayt and deletes through
			// CheckServices.deleteStopPayment, using the check number left by the create call.
			hmStopPayData  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,28);	
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayData);
			//Delete the Stop Payment
			CheckServices.deleteStopPayment(CheckServices_SingleStopPayment.sCheckNumber);
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in DeleteStopPaymt_Positive_4.0:Flow3", e);
		}
		
		
		Log.startTestCase(sTestCaseDescription + " - "+"DeleteStopPaymt_Positive_4.0"+" - Flow4");
		try
		{
			// Flow4: Help is expected to open a separate window; the driver switches to it and to
			// its contents frame before looking for the Edit Stop Payment Request text.
			hmStopPayData  = Excel.getXlsRowContentAsMap(sCHECKSERVICES_DATA_FILE,sCHECKSERVICES_STOPPAYMENT_DATAFILE,29);
			navigation_DelStopPayt(hmStopPayData);
			CheckServices.lnkHelp_DelPage().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lnkHelp_DelPage().click();
			OBCommon.switchTOReportWindowUOB();
			CheckServices.switchToContentsframe();
			Browser.validateTextExists("Edit Stop Payment Request", Log.giAutomationShortTO);
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in DeleteStopPaymt_Positive_4.0:Flow4", e);
		}
	}
	
	/**
	 * Reads the check number from CheckServices_SingleStopPayment.sCheckNumber, so
	 * createSingle_StopPayment must run first. Errors are caught and logged here, so the caller
	 * carries on to its next step even when navigation failed.
	 */
	public static void navigation_DelStopPayt(Map <String, String> hmStopPayInfo )
	{
		try
		{
			CheckServices_SingleStopPayment.createSingle_StopPayment(hmStopPayInfo);	
			//Search for the Check Number and open it
			CheckServices.searchCheckNumber(CheckServices_SingleStopPayment.sCheckNumber);
			CheckServices.lnkCheckNumber(CheckServices_SingleStopPayment.sCheckNumber).waitForVisibility(Log.giAutomationShortTO);
			CheckServices.lnkCheckNumber(CheckServices_SingleStopPayment.sCheckNumber).click();
			Log.altVerify(true, Browser.textExists(CheckServices.sEditStopPaytTitle), "User navigated to " +CheckServices.sEditStopPaytTitle+ " page");
			
			//Click on Delete button
			CheckServices.btnDelete().waitForVisibility(Log.giAutomationShortTO);
			CheckServices.btnDelete().click();
			// Waits the short timeout after Delete before control returns to the caller.
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in validateCreateStopPaytMessage",e);
		}
		
	}
	
	/**
	 * JUnit runs this after the test even when the test throws, so the log is always terminated.
	 */
	@After
    public void tearDown() throws Exception 
	{
        Log.terminate();
    }
	

	
}
