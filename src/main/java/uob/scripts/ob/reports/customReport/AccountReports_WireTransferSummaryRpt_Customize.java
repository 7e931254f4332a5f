/*
 * Automated JUnit browser test of the customizable Wire Transfer Summary account report. One test
 * method runs eleven flows in a fixed order: clear all custom reports and check the empty-list
 * message, check that the report disappears when its entitlement is toggled off in the admin
 * console, then create, cancel, edit, save, and save-and-view custom reports. Each flow reads a
 * spreadsheet row into the static map hmAccountReport and gives it a fresh random report name. It
 * then passes the map through shared static helpers that drive the pages and record checks with
 * Log.altVerify. Every flow sits in its own try/catch that reports through Log.errorHandler, so
 * one failing flow does not stop the flows after it.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Every member is static and is called as ClassName.member, so the static-access warning is
 * suppressed for the whole class.
 */
@SuppressWarnings("static-access")
public class AccountReports_WireTransferSummaryRpt_Customize {
	/**
	 * Test case title, set at the start of the test and included in every flow's log heading.
	 */
	static String sTestName;
    /**
     * Workbook and sheet names for Excel.getXlsRowContentAsMap: the COS settings sheet supplies
     * the payment type checkbox, and the report sheet supplies the report criteria rows.
     */
    final String sTESTDAT_COS_SETTINGS_SHEET = "COSSettings";
	final String sTESTDATA_FILENAME = "Account_Reports";
	final String sTESTDATA_REPORT_SHEETNAME = "WireTransferSummary";
	/**
	 * sRptType is the label used to find the report's Customize button and standard link.
	 * sRptTypeName is the heading expected inside the generated report window. sErrorMsg holds the
	 * page message read in Flow 1.
	 */
	public static String sRptName,sRptType = "Wire Transfer Summary", sRptTypeName = "Wire Transfer Summary Report",sErrorMsg ;
    /**
     * sAbsFromDate and sAbsToDate keep the absolute dates as read back from the form in Flow 10.
     * sAllAct keeps the raw account list text in Flow 11, and these values are later looked up in
     * the report output.
     */
    public static String sFilterCriteria = "Report Criteria", sAbsFromDate, sAbsToDate,sAllAct;
    /**
     * Holds the account list text split into one entry per line; Flow 11 checks that each entry
     * appears in the generated report.
     */
    public static String[] sFullAcct;
    /**
     * Shared between the test and the helpers. saveAndViewCustomReport reads hmAccountReport
     * directly, so the field must hold the current flow's map before that helper is called.
     */
    static Map<String, String> hmAccountReport, hmCosSettings;
    
	/**
	 * Runs before the test: fills in the logging metadata, starts the log, loads the application
	 * properties and opens the browser, in that order, since later steps log and read the loaded
	 * settings.
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name becomes the script name. The test area below reuses it
		// with dots turned into backslashes, for example a.b.C becomes a\b\C appended to the
		// project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Account Reports: Wire Transfer Summary Report - Verify Fields";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".","\\");
		
		//Initialize the log
		Log.initialize();
		Log.logBanner("Account Reports: wire transfer summary Report - Verify Fields");
		UOBSetup.loadUOBProperties();
		
		//Starting the Browser
		Browser.start();
	}

	/**
	 * The eleven flows share the browser session and run top to bottom, each starting from the
	 * page state the previous flow left behind.
	 */
	@Test
	public void testVerifyCustomWireTransferSummaryRpt() {
		//===================FLOW 01===========================================================
		sTestName = "Customize_IRStandardRpts_ WireTransferSummary_Positive_4.0";
		// Logs in once with the first corporate user; every later flow assumes this session is
		// still active.
		Log.startTestCase("Test Case 01: - "+sTestName+" -Flow 01- verify the Page Error Message in the "+"Custom 'Account Reports' Page without any Account Reports.");
		try {
		//Login and Navigate to Account Reports Page
	    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}catch(Exception e){Log.errorHandler("Error Login into the sb user account.",e);}
	    
		try {
		UOBAccount.navigateToAccountReportPage();
		
		// Removes every existing custom report so that the account report page shows its "no
		// reports" message.
		Log.altVerify(true, Reports_Payment_PaymentReports.deleteAllCustomReports(Reports_Payment_PaymentReports.sDelete),"Successfully Deleted all custom reports.");
		
		// Reads the message panel and compares it exactly, after trimming, with the expected
		// no-reports text.
		sErrorMsg = ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
		Log.altVerify(true,Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg),"'"+sErrorMsg+"' is present");
		}catch(Exception e){Log.errorHandler("Error in Flow 1 - verify the Page Error Message in the Custom 'Account Reports' Page without any Account Reports.",e);}
		
		//===================FLOW 02===========================================================
		Log.startTestCase("Test Case 02: - "+sTestName+" -Flow 2- Verify that the user should not be able to create 'Wire Transfer Summary' "+
					"report, if there is no entitlement in COS, both custom as well as standard.");
		// Records whether the entitlement is currently switched off, so that the finally block can
		// switch it back if the flow stops part way.
		boolean bEntitlementOff = false;
		try {
			// Row 2 of the COS settings sheet provides the PaymentType value used to find the
			// entitlement checkbox.
			hmCosSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDAT_COS_SETTINGS_SHEET, 2);
			// The helper clicks a checkbox, which toggles it, so the first call turns the
			// entitlement off and the second call at the end of the flow turns it back on.
			disableWireTransferSummaryEntitelement(hmCosSettings);
			bEntitlementOff = true;
			UOBAccount.navigateToAccountReportPage();
			// If the Customize button does not appear within the short timeout, the entitlement is
			// treated as off and both the button and the standard link are checked to be hidden.
			// If the button does appear, the toggle is reported as failed.
			if (!PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationShortTO)) {
				Log.altVerify(false, PaymentReports.btnCustomiseReport(sRptType).isVisible(),"wire transfer summary Customize Button is not present."); 
				Log.altVerify(false, Reports_Payment_PaymentReports.lnkStandardReportName(sRptType).isVisible(),"wire transfer summary Standard Link is not present."); 
			} else {
				Log.errorHandler("Error in Setting Entitlements in SAM..Links and Button are visible");
			}
			// Second toggle, which restores the entitlement. Clearing the flag afterwards keeps
			// the finally block from toggling it a third time.
			disableWireTransferSummaryEntitelement(hmCosSettings);
			bEntitlementOff = false;
		}catch(Exception e){ OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.errorHandler("Error occurred in Flow 2- Verify that the user should not be able to create 'Wire Transfer Summary' "+
					"report, if there is no entitlement in COS, both custom as well as standard.",e);
		}finally{ if(bEntitlementOff) disableWireTransferSummaryEntitelement(hmCosSettings);}
		
		//===================FLOW 03===========================================================
		Log.startTestCase("Test Case 03: - "+sTestName+" -Flow 3- verify that the wire transfer summary report can be created successfully with all mandatory info and verify the success message.");
		try {
			// Row 1 of the report sheet is used for the mandatory-fields case; Flow 4 and the
			// later flows use row 2.
			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// Replaces the report name with a random alphanumeric string of exactly iMinChars
			// characters, because minimum and maximum length are the same. Both the save message
			// check and the custom-tab search look for this name.
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomWTSReport(hmAccountReport);
			saveAndVerifySuccesMessage(hmAccountReport);
			}catch(Exception e){Log.errorHandler(
					"Error occurred in Flow 3- verifying that the wire transfer summary report can be created successfully with all mandatory info and verify the success message..",e);}
		
		//===================FLOW 4===========================================================
		Log.startTestCase("Test Case 04: - "+sTestName+" -Flow 4- verify that the wire transfer summary report can be created successfully with all info and verify the success message.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomWTSReport(hmAccountReport);
			saveAndVerifySuccesMessage(hmAccountReport);
			}catch(Exception e){Log.errorHandler(
					"Error occurred in Flow 4- verifying that the "+sRptType+" report can be created successfully with all"+
					"info and verify the success message.",e);}
		
		//===================FLOW 05===========================================================
		Log.startTestCase("Test Case 05: - "+sTestName+" -Flow 5- verify that the user can cancel the "+sRptType+" Custom Report from the Create Custom Account Report Page.");
		try {
			// Opens the customize page directly, without filling in the form, so that the cancel
			// link on that page can be tested.
			navigateToCustomWireTransferSummaryReportPage();
	        Reports_Account_AccountsReports.lnkCancelAccountReport().waitForVisibility(Log.giAutomationLongTO);
	        //click on cancel link
	        Reports_Account_AccountsReports.lnkCancelAccountReport().click();
	        //Verify the Account Reports page is navigated.
	        Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sAccountReportHeader,Log.giAutomationMedTO),"The Report page heading is present.");
			}catch(Exception e){Log.errorHandler(
					"Error occurred in Flow 5- verify that the user can cancel the "+sRptType+" Report from the Create Custom Account Report Page.",e);}
		
		//===================FLOW 06===========================================================
		Log.startTestCase("Test Case 06: - "+sTestName+" -Flow 6- verify that the user can edit the "+sRptType+" Custom Report from the Preview Custom Account Report Page.");
		try {
			 // Builds the report up to the preview page, then presses Edit and expects to return
			 // to the customize page, whose Continue button is waited for first.
			 hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			 hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			 createCustomWTSReport(hmAccountReport);
			 //Verify the Preview_Report_Type Page is navigated.
		     Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader,Log.giAutomationMedTO),"Preview Page is loaded");
			 //Click on edit account statement button
			 Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(Log.giAutomationLongTO);
			 Reports_Account_AccountsReports.btnEditAccountReport().click();
			 //Wait for the customize page to load
			 PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			 Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sCustomReportHeader,Log.giAutomationMedTO),"The Customize page heading is present.");	                      
		}catch(Exception e){Log.errorHandler(
				"Error occurred in Flow 6- verify that the user can edit the "+sRptType+" Custom Report from the Preview Custom Account Report Page.",e);}
		
		//===================FLOW 07===========================================================
		Log.startTestCase("Test Case 07: - "+sTestName+" -Flow 7- verify that the user can edit the "+sRptType+" Custom Report from the Preview Custom Account Report Page.");
		try {
        	// Same preview setup as Flow 6, but leaves through the cancel link and expects the
        	// account reports list page.
        	hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			createCustomWTSReport(hmAccountReport);
			//Verify the Preview_Report_Type Page is navigated.
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader,Log.giAutomationMedTO),"Preview Page is loaded");
			//Click cancel link
			Reports_Account_AccountsReports.lnkCancelAccountReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Account_AccountsReports.lnkCancelAccountReport().click();
			//Verify the Account Reports page is navigated.
			Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sAccountReportHeader,Log.giAutomationMedTO),"The Standard Report page heading is present.");
			   
		}catch(Exception e){Log.errorHandler(
				"Error occurred in Flow 7- verify that the user can edit the "+sRptType+" Custom Report from the Preview Custom Account Report Page.",e);}
		
		//===================FLOW 08===========================================================
		Log.startTestCase("Test Case 08: - "+sTestName+" -Flow 8- verify that the user can edit the "+sRptType+" Custom Report from the Preview Custom Account Report Page and edit some details and save the report..");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			// The helper creates the report, edits it from the preview page and gives it a new
			// random name in the same map. The save check that follows therefore looks for the
			// renamed report.
			editWTSReportFromPreviewPage(hmAccountReport);
			saveAndVerifySuccesMessage(hmAccountReport);
		}catch(Exception e){Log.errorHandler(
				"Error occurred in Flow 8- verify that the user can 'Edit' the wire transfer summary Custom Report from the Preview Custom Account Report Page and Save Report.",e);}
		
		//===================FLOW 09===========================================================
		Log.startTestCase("Test Case 09: - "+sTestName+" -Flow 09- verify that the user can 'Edit' the "+sRptType+" Custom Report from the Preview"+" Custom Account Report Page and Save&View Report.");
		try {
        	hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
            hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
            // After the edit, this flow uses Save & View instead of Save, then checks the report
            // window and switches back to the main window.
            editWTSReportFromPreviewPage(hmAccountReport);
            //Click on Save & View button.
            PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnSaveAndViewCustomReport().click();
            Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),"The Successful submit is present.");
            navigateToWTSReportWindow(hmAccountReport);
            // Returns to the main window so that the next flow's navigation acts on the
            // application page, not on the report window.
            PaymentReports.switchToMainWindow();
         }catch (Exception e) {Log.errorHandler(
        		   "Error occurred in Flow 9- verify that the user can 'Edit' the wire transfer summary Custom Report from the Preview Custom" +
        		   " Account Report Page and Save&View Report.", e);}
		
		//===================FLOW 10===========================================================
		Log.startTestCase("Test Case 10: - "+sTestName+" -Flow 10- verify that the user can 'Edit' existing "+sRptType+" Custom Report and change the Date "+
								"range to Absolute and save&view the report again.");
		try {
			hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
            // Creates and saves a report, then reopens it for editing from the custom reports
            // list, leaving the criteria page open.
            editCustomWTSReport(hmAccountReport);
	        // The From date is today with all three offsets zero. The To date is today shifted by
	        // one unit in the second offset argument, so To is after From.
	        hmAccountReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
	        hmAccountReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
	        //Select the absolute date option in the customize criteria page
	        Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
	        Reports_Payment_PaymentReports.rbAbsoluteDate().click();
	        //Change the date in the from and to date fields
	        Reports_Payment_PaymentReports.tfFromDate().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAbsoluteFrom));
	        Reports_Payment_PaymentReports.tfToDate().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sAbsoluteTo));
	        // The dates are read back from the fields after typing, so the later text search uses
	        // whatever text the form kept, not the raw values stored in the map.
	        sAbsFromDate = Reports_Payment_PaymentReports.tfFromDate().getText();
	        sAbsToDate = Reports_Payment_PaymentReports.tfToDate().getText();
	        //Continue, save and view the report.
	        saveAndViewCustomReport();
	        Log.altVerify(true, Browser.textExists(sAbsFromDate),"From Absolute Date is present as Filter Criteria.");
	        Log.altVerify(true, Browser.textExists(sAbsToDate),"To Absolute Date is present as Filter Criteria.");
	        PaymentReports.switchToMainWindow();
	    } catch (Exception e) {Log.errorHandler(
	    		"Error occurred in Flow 10- verify that the user can 'Edit' existing "+sRptType+" Custom Report and change the Date range to Absolute and save&view the report again.",e);}
	         
		//===================FLOW 11===========================================================
		Log.startTestCase("Test Case 11: - "+sTestName+" -Flow 11- verify that the user can 'Edit' existing "+sRptType+" Custom Report and add multiple accounts and save&view the report again.");
		try {
        	hmAccountReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			editCustomWTSReport(hmAccountReport);
			//get account names from list container
			sAllAct = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			sFullAcct = sAllAct.split("\n");
			//Continue, save and view the report.
		    saveAndViewCustomReport();
		    //Verify the AccountNumber is present in filter criteria
		    for (int i = 0; i < sFullAcct.length; i++) {
		    	// Each account entry must appear somewhere in the viewed report; a missing entry
		    	// fails only its own check, and the loop continues.
		    	Log.altVerify(true, Browser.textExists(sFullAcct[i]),"The Multiple Account Numbers "+sFullAcct[i]+" are present as the filter criteria");
		    	}
		    PaymentReports.switchToMainWindow();
		    
		}catch(Exception e){Log.errorHandler(
				"Error occurred in Flow 11- verify that the user can 'Edit' existing "+sRptType+" Custom Report and add multiple accounts and save&view the report again.",e);}
		
	}
		
	/**
	 * Toggles the entitlement, not only disabling it: it signs in to the admin console, clicks the
	 * PaymentType checkbox on the edit COS page, submits, signs out and signs back in to the
	 * banking application. Failures are logged, not thrown, so the caller's flag logic cannot tell
	 * whether the toggle actually happened.
	 */
	public static void disableWireTransferSummaryEntitelement(Map<String, String> hmCosSettings) {
	    	try {
	    		//Toggle the wire transfer summary entitlement in the COS settings
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.navigateToEditCOSFunctionalPage();
		    	//Click on the check box for Payment Type
				SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.chkPaymentNameChngCOSDeflts(hmCosSettings.get("PaymentType")).click();
				// Pauses after the click so the checkbox change settles before the settings are
				// submitted.
				Platform.sleep(Log.giAutomationPause2TO);
			  	//Submit COS Default Settings
			  	SAMCompany.submitCOSSettings();
			  	SAMCommon.logoutSAM();
			  	// Signs back in as the corporate user, so callers continue in the banking
			  	// application as if the session had not been interrupted.
			  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    	}catch(Exception e){Log.errorHandler("Error occcured in Setting SAM COS Entitlement");
	    	}
	    }
	    
	/**
	 * Opens the customize page and fills it in from the map through the shared payment report
	 * routine; callers expect to land on the preview page afterwards.
	 */
	public static void createCustomWTSReport(Map<String, String> hmAccountReport) {
	  	try{
	  		//Click on the Customize button
	  		navigateToCustomWireTransferSummaryReportPage();
	  		//Enter all the details and continue
	  		Reports_Payment_PaymentReports.createCustomPaymentReport(hmAccountReport);
	  	}catch(Exception e){Log.errorHandler("Error in creating a custom WTS Report",e);}
	  }
	    
	/**
	 * Always starts from the account reports page, so it works whichever page the browser is on,
	 * then clicks the Customize button for sRptType.
	 */
	public static void navigateToCustomWireTransferSummaryReportPage(){
	    try{
	    	UOBAccount.navigateToAccountReportPage();
	    	PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);
	    	PaymentReports.btnCustomiseReport(sRptType).click();
	    	}catch (Exception e) {Log.errorHandler("Error occured in going to customize WTS Report Page",e);}
	    } 
	    
	 /**
	  * Saves from the preview page, waits for the "<name> Saved Successfully." text, then goes to
	  * the account reports page and checks that a search finds the report by the map's name.
	  */
	 public static void saveAndVerifySuccesMessage(Map<String, String> hmAccountReport){
	    try{
	    	UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
	    	UOBAccount.btnSaveCustomReport().click();
	    	Browser.validateTextExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
	    	UOBAccount.navigateToAccountReportPage();
	    	Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport),"The custom report is present under custom tab");
	    	}catch (Exception e) {Log.errorHandler("Error in saving and verifying the success message of a custom WTS Report", e);}   
	    }
	    
	/**
	 * The map is changed in place: the report name is replaced after the first creation, so the
	 * caller's map then carries the second name that will be saved.
	 */
	public static void editWTSReportFromPreviewPage(Map<String, String> hmAccountReport) {
		try {
			//Create custom wire transfer summary Report
			createCustomWTSReport(hmAccountReport);
			//Verify the Preview_Report_Type Page is navigated.
	   		Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sPreviewCustomrReportHeader,Log.giAutomationMedTO),"Preview Page is loaded");
	   		
	   		//Click on edit account statement button
	   		Reports_Account_AccountsReports.btnEditAccountReport().waitForVisibility(Log.giAutomationLongTO);
	   		Reports_Account_AccountsReports.btnEditAccountReport().click();
	   		//Wait for the customize page to load
	   		PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
	   		Log.altVerify(true, Browser.validateTextExists(Reports_Account_AccountsReports.sCustomReportHeader,Log.giAutomationMedTO),"The Customize page heading is present.");
	   		
			//Enter report name and continue
	   		hmAccountReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			PaymentReports.tfCustomerReportName().setText(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName));
	       	PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
	       	PaymentReports.btnContinueCustomReport().click();
		}catch(Exception e){Log.errorHandler("Error occured in editing a custom report from preview page");
	   		}
	   	}
	    
	/**
	 * Goes through create, save, confirm the submit, list and search, and finally clicks Edit on
	 * that report, leaving the customize page open for the caller to change criteria.
	 */
	public static void editCustomWTSReport(Map<String, String> hmAccountReport) {
	     try {
	    	//Creating a custom report
	    	createCustomWTSReport(hmAccountReport);
	    	//click on save report button  
			UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO);
			UOBAccount.btnSaveCustomReport().click();
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),"The Custom report created successfully.");
			UOBAccount.navigateToAccountReportPage();
			//Verify the custom report is listed
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport),"Custom report is successfully created and searched");
			//Click on edit button of the custom report
			Reports_Account_AccountsReports.editCustomAccountReports(hmAccountReport);
	         }catch(Exception e){Log.errorHandler("Error occured in editing a custom report from custom report tab.");
	     }
	}
	    
	   /**
	    * Waits briefly, then moves the driver into the report window and its report frame before
	    * checking the heading and report name. The caller must switch back to the main window
	    * afterwards.
	    */
	   public 	static void navigateToWTSReportWindow(Map<String, String> hmAccountReport){

	    	try{
	    		Platform.sleep(Log.giAutomationShortTO);
	    		OBCommon.switchTOReportWindowUOB();
	    		OBCommon.switchToReportsframeUOB();
				Log.altVerify(true, Browser.validateTextExists(sRptTypeName,Log.giAutomationShortTO),"The Heading in the Report Page: " + sRptTypeName +" is present.");
				Log.altVerify(true,Browser.textExists(hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)),"The report name: "+hmAccountReport.get(Reports_Payment_PaymentReports.sReportName)+" is present in e-report");			
	    		}catch (Exception e) {Log.errorHandler("Error in navigating to the report window and validating the report name",e);}
	   }
	    	
	    /**
	     * Takes no parameter and reads the static hmAccountReport, so the caller must have stored
	     * its map there. It continues to preview, clicks Save & View, checks the submit and the
	     * list search, then opens the report window.
	     */
	    public static void saveAndViewCustomReport(){
	    	try{
	    		PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
            	PaymentReports.btnContinueCustomReport().click();
            	PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
            	PaymentReports.btnSaveAndViewCustomReport().click();
            	Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),"The Successful submit is present.");
            	UOBAccount.navigateToAccountReportPage();
            	//Verify the custom report is listed
            	Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmAccountReport),"Custom report is successfully created and searched");
            	//Navigate to the report window and verify the heading and report name
            	navigateToWTSReportWindow(hmAccountReport);
            	// Leaves the report frame before paging, so the page navigation acts on the
            	// window's top-level document; the driver stays in the report window for the
            	// caller's checks.
            	OBCommon.switchToDefaultContent();
            	//Navigate to last page of the report
            	Reports_Account_AccountsReports.navigateReportToLastPage();
	    		}catch(Exception e){Log.errorHandler("Error occured in editing a custom report from preview page");
	    		}
	    }
		
	/**
	 * Runs after the test whatever its outcome and closes the log; the browser started in setUp is
	 * not closed here.
	 */
	@After
	public void tearDown() throws Exception {
		
		// Finalizes the log that was started in setUp.
		Log.terminate();
				
	}

}
