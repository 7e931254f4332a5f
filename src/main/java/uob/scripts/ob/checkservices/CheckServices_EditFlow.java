/*
 * Runs a JUnit browser test of the edit screens for an existing stop payment. After the same setup
 * of log fields, logging, properties and browser, the test logs in once and runs two sub-cases.
 * Each sub-case opens Manage > Stop Payments and clicks the stop payment link in its table. The
 * first checks the Edit page's title, hint and form controls; the second presses Continue and
 * checks the Preview page. Each ends with Cancel inside its own try/catch, and the test logs out
 * at the end.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_SingleStopPayment;

public class CheckServices_EditFlow 
{
	
	/**
	 * Hint text expected on the Edit Stop Payment page.
	 */
	public static String sPageHint   ="Use this page to modify the selected stop payment request.";
	String sTestCaseDescription		 = "Check Services: Manage Stop Payments";

		
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName 		    = getClass().getName().toString();
		Log.gsScriptDescription		="Validate Edit Flow of Stop Payments Under Check services Menu";
		Log.gsScriptAuthor 		    ="Jane Doe";
		Log.gsScriptTestArea 		=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.logBanner("Check Services - Manage Stop Payments");	
		
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	@Test
	public void testValidateEditFlow_StopPayments() throws Exception 
	{
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Log.startTestCase(sTestCaseDescription + " - "+" EditStopPaymt_UI_4.0 - Flow1");
		
		try
		{
			// No stop payment is created in this class, so the table must already hold one for the
			// link click to work.
			CheckServices.navigateToLinksUnderCheckServices("Manage","Stop Payments");	
			//Click on Stop Payment Request link
			CheckServices.lnkStopPaymt_StopPayTable().click();
			Browser.validateTextExists(CheckServices.sEditStopPaytTitle, Log.giAutomationShortTO);	
			Browser.validateTextExists(sPageHint, Log.giAutomationShortTO);
			Log.altVerify(true, CheckServices.lstAccount().isVisible(), "Account number List Box is present.");	
			
			// The Account Number required marker is checked only when the list box shows, so a
			// missing list box is reported once, by the check above.
			if (CheckServices.lstAccount().isVisible())
				Log.altVerify(true, CheckServices.stRequiredMarker(CheckServices.sAcctNumLabel).isVisible(), "Required Marker(*) is present with Account Number Label.");	
			Log.altVerify(true, CheckServices.stStopTypePanel().isVisible(), "Stop Type is present.");
			Log.altVerify(true, CheckServices.stRequiredMarker(CheckServices.sCheckNumLabel).isVisible(), "Required Marker(*) is present with Check Numbers Label.");
			Log.altVerify(true, CheckServices_SingleStopPayment.tfDateWritten().isVisible(), "Date Written text field is present.");
			Log.altVerify(true, CheckServices.stCalenderIcon().isVisible(), "Calendar Icon  is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.tfReasonForStopPayt().isVisible(), "Reason for Stop Payment text field is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.btnContinue().isVisible(), "Continue button is present.");
			Log.altVerify(true, CheckServices.btnDelete().isVisible(), "Delete Button is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().isVisible(), "Cancel Link is present.");
			// Cancel leaves the Edit form; Flow2 then starts over from the menu.
			CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().click();			
					
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in EditStopPaymt_UI_4.0-Flow1", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " - "+" EditStopPaymt_UI_4.0 - Flow2");
		try
		{
			CheckServices.navigateToLinksUnderCheckServices("Manage","Stop Payments");	
			//Click on Stop Payment Request link
			CheckServices.lnkStopPaymt_StopPayTable().click();				
			//Click on Continue button on Edit Stop Payment Page
			CheckServices_SingleStopPayment.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			CheckServices_SingleStopPayment.btnContinue().click();
					
			//Verify Preview Stop Payment Request Page
			Browser.validateTextExists(CheckServices.sPreviewStopPaytTitle, Log.giAutomationShortTO);
			Browser.validateTextExists(CheckServices.sPreviewStopPaytHint, Log.giAutomationShortTO);
			Log.altVerify(true, CheckServices.btnSubmit_PreviewScreen().isVisible(), "Submit button is present.");
			Log.altVerify(true, CheckServices.btnedit_PreviewScreen().isVisible(), "Edit Button is present.");
			Log.altVerify(true, CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().isVisible(), "Cancel Link is present.");
			// The negation makes altVerify expect the Account Number list box to be absent on the
			// Preview page.
			Log.altVerify(true, !CheckServices.lstAccount().isVisible(), "Account Number list box is not Editable");	
			//Click on Cancel link
			CheckServices_SingleStopPayment.lnkCancel_CreateStopPayScreen().click();
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error ocurred in EditStopPaymt_UI_4.0 - Flow2",e);
		}
		// Logout runs once after both sub-cases, outside their try/catch blocks.
		OBCommon.logoutApp();
	}

	/**
	 * Terminates the log after the test, even if the test throws.
	 */
	@After
    public void tearDown() throws Exception 
	{
        Log.terminate();
    }
}
