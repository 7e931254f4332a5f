/*
 * A JUnit test drives the online banking web app through six flows around the Wire Transfer
 * Summary report, all run in order inside one test method. The flows cover editing a custom
 * report's usage to private or shared and checking what a second user sees, creating and viewing a
 * report, deleting it, toggling its entitlement in the SAM site and opening the standard report
 * window. The flows share static fields (the test-data maps and report labels) and browser session
 * state, so each flow depends on who is logged in when the one before it ends. The helpers chain:
 * editCustomWTSReport calls createCustomWTSReport, which calls
 * navigateToCustomWireTransferSummaryReportPage. Each helper catches its own exceptions and sends
 * them to Log.errorHandler.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;

public class AccountReports_WireTransferSummaryRpt_VerifyReport {
	
	/**
	 * Set once at the start of the test and reused in every flow's test-case banner.
	 */
	static String 				sTestName;
	public static String 		sRptName;
	/**
	 * Row label passed to btnCustomiseReport and lnkStandardReportName to find the Wire Transfer
	 * Summary entry on the account reports page.
	 */
	public static String 		sRptType = "Wire Transfer Summary";
	/**
	 * Heading text expected in the opened report window, used by flow 6 and
	 * navigateToWTSReportWindow.
	 */
	public static String 		sRptTypeName = "Wire Transfer Summary Report";
	
	/**
	 * Test-data row reloaded by most flows, with its report-name entry replaced by a random value.
	 * Flow 4 does not reload it, so it acts on the report that flow 3 created.
	 */
	public static Map<String, String> hmAccountReport;
	/**
	 * COS settings row whose "PaymentType" value picks the checkbox that is clicked in SAM.
	 */
	public static Map<String, String> hmCosSettings;
	/**
	 * Expected e-report contents that verifyEReport checks in flow 3.
	 */
	public static Map<String, String> hmReportData;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row number.
	 * Edit flows read row 2 of the report sheet and create flows read row 1.
	 */
	public static String 		sTESTDATA_FILENAME  				=   "Account_Reports";
	public static String 		sTESTDATA_REPORT_SHEETNAME  		=   "WireTransferSummary";
	public static String 		sTESTDAT_COS_SETTINGS_SHEET  		=   "COSSettings";
	public final static String 	sTESTDATA_REPORT_FILENAME 			= 	"VerifyEReport";
	public final static String	sTESTDATA_REPORT_DATA_SHEETNAME 	= "ReportData";

	
    /**
     * Script metadata is set before Log.initialize so the log starts with it, and properties load
     * before the browser starts.
     */
    @Before
    public void setUp() throws Exception {
    	
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Account Reports: Wire Transfer Summary Report - Verify Report";
        Log.gsScriptAuthor = "Jordan Reyes";
        // The dotted class name becomes a backslash path under the project path, so uob.scripts.ob
        // becomes uob\scripts\ob.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Account Reports: wire transfer summary Report - Verify Report");
        UOBSetup.loadUOBProperties();
        Browser.start();
        
    }
   
    /**
     * Each flow has its own try/catch, so a failure is logged and later flows still run. Those
     * later flows still rely on the login and data the earlier flows leave behind.
     */
    @Test
    public void testVerifyCustomWireTransferSummaryRpt(){
       
    	//**************************************************************************************************
		// Test Case 1:
    	// verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Private' and the report is not visible to other users.
		// expected result : Report is not availble for other user.
    	//**************************************************************************************************
    	
    	sTestName = "Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0";
    	Log.startTestCase("Test Case 01: - " + sTestName + " -Flow 01- verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Private' and the report is not visible to other users.");

		try {
		    	// Flow 1 starts with the first corporate user, who owns the custom report.
		    	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	
			} catch (Exception e1) {
				Log.errorHandler("Error Login into the sb user account.", e1);
				 
			}
		try{
				hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
				// The random name uses iMinChars as both minimum and maximum length. It lets the
				// later search by name find this flow's report rather than one from an earlier
				// flow.
				hmAccountReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
				
				// Creates, saves and reopens the report for editing, which leaves the usage
				// options on screen for the Private choice below.
				editCustomWTSReport(hmAccountReport);
	    		PaymentReports.rdPrivateUsage().waitForVisibility(Log.giAutomationLongTO);
	    		PaymentReports.rdPrivateUsage().click();
	    		PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
	    		PaymentReports.btnContinueCustomReport().click();
	    		saveAndVerifySuccesMessage(hmAccountReport);
	    		
	    		OBCommon.logoutApp();
	    		// Switching to the second user shows the report from another account's view.
	    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	    		UOBAccount.navigateToAccountReportPage();
	    		// Expected value false: the search must not find the private report.
	    		Log.altVerify(false, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is not present under custom tab for the current user.");
	    		// Ends logged out, so flow 2 logs in for itself.
	    		OBCommon.logoutApp();

				}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + "Flow 01- verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Private' and the report is not visible to other users." ,e);
			}
				    	
    	//**************************************************************************************************
		// Test Case 2:
		// Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0
    	// verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Shared' and the report is visible to other users.
		// expected result : Report is availble for other user.
    	//**************************************************************************************************

    	Log.startTestCase("Test Case 02: - " + sTestName + " -Flow 02- verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Shared' and the report is visible to other users.");
    	
    	try{
    			// Needed because flow 1 ended with a logout.
    			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
				hmAccountReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
				
				editCustomWTSReport(hmAccountReport);
				Reports_Payment_PaymentReports.rbShared().waitForVisibility(Log.giAutomationLongTO);
				Reports_Payment_PaymentReports.rbShared().click();
				PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
	    		PaymentReports.btnContinueCustomReport().click();
				saveAndVerifySuccesMessage(hmAccountReport);
				
				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				UOBAccount.navigateToAccountReportPage();
				// Expected value true this time, because shared usage makes the report visible to
				// the second user.
				Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is present under custom tab for the current user.");
				// Logged out again, so flow 3 must log in for itself.
				OBCommon.logoutApp();
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in " + "Flow 02- verify that the user can 'Edit' existing Wire Transfer Summary Custom Report and change the Usage to 'Shared' and the report is visible to other users." ,e);
				}
						
    	//**************************************************************************************************
		// Test Case 3:
		// Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0
    	// Verify that the wire transfer summary report can be created successfully and verify the report name in the generated report success message. 
		// expected result : Report is created successfully and report name is displayed successfully
    	//**************************************************************************************************
    	
    	Log.startTestCase("Test Case 03: - " + sTestName + " -Flow 3- verify that the wire transfer summary report can be created successfully and verify the report name in the generated report success message.");
		try {
	    	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    	hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
		
			hmReportData 	= Excel.getXlsRowContentAsMap(sTESTDATA_REPORT_FILENAME, sTESTDATA_REPORT_DATA_SHEETNAME, 1);
	    	
	    	hmAccountReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The same random name goes into the expected e-report data, so verifyEReport checks
			// that the generated report shows the name that was just chosen.
			hmReportData.put(Reports_Payment_PaymentReports.sReportName, hmAccountReport.get(Reports_Payment_PaymentReports.sReportName));
		
			createCustomWTSReport(hmAccountReport);
			// Save and View both saves the report and opens it, unlike flow 5, which only saves
			// through saveAndVerifySuccesMessage.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
    		PaymentReports.btnSaveAndViewCustomReport().click();
    		Reports_Payment_PaymentReports.verifyEReport(hmReportData);
    		
        	} 
        catch (Exception e) 
        	{
        	Log.errorHandler("Error occurred in "+ "Flow 3- verifying that the wire transfer summary report can be created successfully and verify the report name in the generated report success message." ,e);
			}
		
		//**************************************************************************************************
		// Test Case 4:
		// Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0
		// verify that the user is able to delete the custom wire transfer summary report. 
		// expected result : Custom Report is deleted and not present in the custom tab
		//**************************************************************************************************

    	Log.startTestCase("Test Case 04: - " + sTestName + " -Flow 4- verify that the user is able to delete the custom wire transfer summary report.");
    	
    	// No login here: this flow uses the first-user session and hmAccountReport left by flow 3,
    	// so it targets that report.
    	try{
			
    		UOBAccount.navigateToAccountReportPage();
			// A missing report goes to Log.errorHandler, and the delete steps follow either way
			// unless that call throws.
			if(Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport))
			{
				Log.logScriptInfo("Report is present in the custom tab");
			}
			else
			{
				Log.errorHandler("Custom report is not present in the custom tab");
			}

			PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnDeleteCustomReport().click();
			// The delete confirmation is inside a frame. The driver switches into it for the
			// confirm button and back to the default content before searching the list again.
			OBCommon.switchToframe();
			PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnDeleteConfirmCustomReport().click();
			OBCommon.switchToDefaultContent();
			// Expected value false: once deleted, the search must not find the report.
			Log.altVerify(false, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "Custom Report is deleted and not present in the custom tab");

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + "Flow 4- verifying that the user is able to delete the custom wire transfer summary report." ,e);
			}

    	//********************************************************************************************************************************************************
		// Test Case 5:
		// Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0
		// Verify that the 'Wire Transfer Summary' report should not display if there is no entitlement in COS, both custom as well as standard.
		// expected result : There is no display of 'Wire Transfer Summary' report link
		//********************************************************************************************************************************************************

		Log.startTestCase("Test Case 05: - " + sTestName + " -Flow 5 - Verify that the 'Wire Transfer Summary' report should not display if there is no entitlement in COS, both custom as well as standard.");		

		// True only between the two entitlement toggles. If the flow fails in that window, the
		// finally block toggles once more to restore the setting.
		boolean bEntitlementOff = false;
		try {
			
			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			// A custom report is created and saved first, so the check below can show that custom
			// reports vanish along with the standard link.
			createCustomWTSReport(hmAccountReport);
			saveAndVerifySuccesMessage(hmAccountReport);
			hmCosSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDAT_COS_SETTINGS_SHEET, 2);
			// The helper logs into SAM, clicks the checkbox, submits and then logs back into OB as
			// the first user, so the navigation that follows works.
			disableWireTransferSummaryEntitelement(hmCosSettings);
			bEntitlementOff = true;
			UOBAccount.navigateToAccountReportPage();
			// A false return means the Customize button did not appear within the short timeout,
			// which is the expected case. The button and the standard link are then both asserted
			// invisible.
			if(!PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationShortTO))
			{
				Log.altVerify(false, PaymentReports.btnCustomiseReport(sRptType).isVisible(), "wire transfer summary Customize Button is not present.");
				Log.altVerify(false, Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).isVisible(), "wire transfer summary Standard Link is not present.");

			}
			else
			{
				// If the button is still visible, the SAM change did not take effect, and this is
				// reported as an error.
				Log.errorHandler("Error in Setting Entitlements in SAM..Links and Button are visible");
			}
			
			// The custom report saved above must also be hidden while the entitlement is off.
			Log.altVerify(false, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is not visible to user");

			// clicking the COS checkbox again toggles the entitlement back
			disableWireTransferSummaryEntitelement(hmCosSettings);
			// Cleared after the second toggle so the finally block does not click the checkbox a
			// third time.
			bEntitlementOff = false;
			
		} catch (Exception e) {
        	// Flow 6 needs an OB session, so the first user is logged in again. The finally block
        	// toggles the entitlement back on if the failure came before the second toggle.
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.errorHandler("Error occurred in " + "Flow 5- Verify that the 'Wire Transfer Summary' report should not display if there is no entitlement in COS, both custom as well as standard." ,e);
		} finally {
			// Runs after success and failure alike. After a normal run the flag is already false
			// and nothing happens.
			if (bEntitlementOff)
				disableWireTransferSummaryEntitelement(hmCosSettings);
		}   	
   	
    	//**************************************************************************************************
		// Test Case 6:
		// Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0
		// Verify the report window generated by ''Wire Transfer Summary' in the Standard Account Report page.
		// expected result : The Heading in the View Report Page: 'Wire Transfer Summary Report' is displayed
    	//**************************************************************************************************
		
    	Log.startTestCase("Test Case 06: - " + sTestName + " -Flow 6- Verify the report window generated by ''Wire Transfer Summary' in the Standard Account Report page.");

		try {
			
			// Relies on the OB login left by the entitlement helper or by the catch in flow 5.
			UOBAccount.navigateToAccountReportPage();
			
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).waitForVisibility(Log.giAutomationLongTO);
			Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).click();
			
			// The report opens in another window with its content in a frame, so both switches
			// must happen before the heading can be read.
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			// Expected value false on isEmpty, so the check passes when the heading has any text.
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '" + Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText());
			// Focus returns to the main window for any later steps.
			PaymentReports.switchToMainWindow();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "Flow 6- Verify the report window generated by ''Wire Transfer Summary' in the Standard Account Report page." ,e);
		}

	}
   
    
	/*******************************************************************************************************************
	 ** @MethodName : disableWireTransferSummaryEntitelement
	 ** @Description : disabling the 'Wire Transfer Summary' entitelement in SAM COS level.
	 ** @param hmCosSettings
	 ******************************************************************************************************************/
	public static void disableWireTransferSummaryEntitelement(Map<String, String> hmCosSettings)
	{
		// The checkbox is clicked, not set, so each call flips the entitlement; flow 5 calls this
		// twice to turn it off and back on. The steps are: SAM login, COS page, click, fixed
		// pause, submit, SAM logout, then OB login as the first user. Callers rely on that final
		// login.
		try
		{
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			SAMCompany.navigateToEditCOSFunctionalPage();
			
			SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			SAMCompany.submitCOSSettings();
			SAMCommon.logoutSAM();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		} catch (Exception e) {
			
			Log.errorHandler("Error occcured in Setting SAM COS Entitlement");
			
		}
		
	}

	/**
	 * Fills the customize form from the map through createCustomPaymentReport and stops before
	 * saving. The caller finishes the report in its own way: save, save and view, or edit.
	 */
	public static void createCustomWTSReport(Map<String, String> hmAccountReport)
	{
		try
		{
			navigateToCustomWireTransferSummaryReportPage();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmAccountReport);
			
		}catch (Exception e){
			Log.errorHandler("Error in creating a custom WTS Report", e);
		}
	}
	
	/*******************************************************************************************************************
	 ** @MethodName : navigateToCustomWireTransferSummaryReportPage
	 ** @Description : Navigate to customize custom WTS report page
	 ******************************************************************************************************************/
	public static void navigateToCustomWireTransferSummaryReportPage() 
	{
		// From the account reports page, this clicks the Customize button of the entry labelled
		// sRptType.
		try
		{
			UOBAccount.navigateToAccountReportPage();
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
			
		}catch (Exception e){
			
			Log.errorHandler("Error occured in going to customize WTS Report Page", e);
			
			}
	}
	
	
	public static void saveAndVerifySuccesMessage(Map<String, String> hmAccountReport)
	{
		// The expected message is the report name plus " Saved Successfully.", so a name of AB12CD
		// gives "AB12CD Saved Successfully.". The method then returns to the account reports page
		// and asserts the report is listed, leaving the browser on that page.
		try
		{
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
			UOBAccount.navigateToAccountReportPage();
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport), "The custom report is present under custom tab");
			
		} catch (Exception e) {
			
			Log.errorHandler("Error in saving and verifying the success message of a custom WTS Report", e);
			
		}
	}
	
	public static void editWTSReportFromPreviewPage(Map<String, String> hmAccountReport)
	{
		
		// Creates a report and checks the preview header, then clicks Edit and checks the
		// customize heading. The report is then renamed with a fresh random name and continued.
		try
		{
			createCustomWTSReport(hmAccountReport);
			
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader, Log.giAutomationMedTO), "Preview Page is loaded");
			
			Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.btnEditAccountReport().click();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sCustomReportHeader, Log.giAutomationMedTO), "The Customize page heading is present.");
			
			// The map gets the new name before the field does, so later searches and message
			// checks use the renamed value.
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			PaymentReports.tfCustomerReportName().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName));
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);

			PaymentReports.btnContinueCustomReport().click();
			
		}catch (Exception e){
			
			Log.errorHandler("Error occured in editing a custom report from preview page");
			
			}
	
	}
	
	
	public static void editCustomWTSReport(Map<String, String> hmAccountReport)
	{
		
		// Creates a report, waits for the preview's Edit button as a sign the page has loaded,
		// saves, and checks the submit succeeded. editCustomAccountReports then reopens the report
		// for editing. Callers then choose a usage, press Continue and save.
		try
		{
			createCustomWTSReport(hmAccountReport);
			
			Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(Log.giAutomationLongTO);
			
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "The Custom report created successfully.");
			
			Reports_Account_AccountsReports.editCustomAccountReports(hmAccountReport);
			
		}catch (Exception e){
			
			Log.errorHandler("Error occured in editing a custom report from custom report tab.");
			
			}
		
	}
	
	public static void navigateToWTSReportWindow(Map<String, String> hmAccountReport)
	{
		// After a fixed pause, focus moves to the report window and its frame, where the heading
		// and the report name from the map are both checked. Focus is left inside that frame.
		try
		{
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			
			Log.altVerify(true, Browser.validateTextExists(sRptTypeName, Log.giAutomationShortTO), "The Heading in the Report Page: " + sRptTypeName + " is present.");
			Log.altVerify(true, Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)), "The report name: " + hmAccountReport.get(Reports_Payment_PaymentReports.sReportName) + " is present in e-report");
			
		}catch (Exception e){
			
			Log.errorHandler("Error in navigating to the report window and validating the report name", e);
			
		}
		
	}
	
    @After
    public void tearDown() throws Exception {

    	// Closes the log that setUp opened.
    	Log.terminate();
    }


}
