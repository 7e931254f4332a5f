/*
 * JUnit test that enables the Fraud Control section through SAMCommon and SAMCompany, logs in as
 * the first corporate user, and creates and saves a custom Manual Issue and Void Instructions
 * report under a random name. It then opens the report for editing and checks the page title, the
 * hint, required markers on six labels, and the Continue and Cancel controls.
 * createAndVerifyCustomFraudControlReport opens the Fraud Control reports, fills the form from the
 * map and hands off to saveAndVerifyCustomReport, which saves, returns to the reports and searches
 * for the name. Each helper catches and logs its own exception, so the test carries on after a
 * failed step.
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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.reports.Reports_FraudControl_FraudControlReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

public class FraudControlReports_ManualIssue_CreateEditVerify 
{
	/**
	 * Prefix of each test case heading.
	 */
	private static String sTestName = "FraudControlRpts_Edit_UI_4.0";
	/**
	 * Label used to choose this report's customise button.
	 */
	public static String sRptType ="Manual Issue and Void Instructions";
	/**
	 * Row 1 of the ManualIssueReports sheet; its report name is replaced with a random value,
	 * which the search and edit steps then use.
	 */
	public static Map<String,String> hmFraudControlRpt;
	
	public static final String sTESTDATA_CHKREPORT_FILENAME = "FraudControlReports";
	public static final String sTESTDATA_CHKREPORT_DATA_SHEETNAME = "ManualIssueReports";

	
	/**
	 * Log fields are set before Log.initialize; the test area is the project path plus the class
	 * name with its dots turned into backslashes.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Fraud Control - Manual Issue and Void Instructions Reports - Create,Edit";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath()) + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Fraud Control - Manual Issue and Void Instructions Reports - Create,Edit");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCreateEditCustomManualIssueRpt()
	{
		Log.startTestCase( "Test Case 1: - " + sTestName +" -Flow 1- verify that the user can create a custom 'Manual Issue and Void Instructions Reports'");
		try
		{
			hmFraudControlRpt = Excel.getXlsRowContentAsMap(sTESTDATA_CHKREPORT_FILENAME,sTESTDATA_CHKREPORT_DATA_SHEETNAME,1);
			// Both length bounds are iMinChars, so the alphanumeric name has a fixed length.
			hmFraudControlRpt.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			// Section settings and entitlements are changed, with a logout, before the corporate
			// login.
			setAndUnsetFraudControlReport();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			createAndVerifyCustomFraudControlReport(sRptType,hmFraudControlRpt);
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 2 - Verify that user can edit the created custom report."); 
			// Opens the report just saved, identified through the map, for editing.
			Reports_FraudControl_FraudControlReports.editCustomFraudControlReports(hmFraudControlRpt);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,Browser.textExists(Reports_FraudControl_FraudControlReports.sEditReportPageTitle), "The page now is "+Reports_FraudControl_FraudControlReports.sEditReportPageTitle);
			Log.altVerify(true,Browser.textExists(Reports_FraudControl_FraudControlReports.sEditPageHint), "The page hint: '"+Reports_FraudControl_FraudControlReports.sEditPageHint+"' is present.");		
			Log.startTestCase("Test Case 1: - " + sTestName+ " -Flow 3 - Verify required fields marked with * in the custom edit page and verify cancel and edit."); 
			// Each check looks for the required marker next to one label; six labels are checked.
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sCustRptName).isVisible(), Reports_FraudControl_FraudControlReports.sCustRptName+" is required field");
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sUsageLabel).isVisible(), Reports_FraudControl_FraudControlReports.sUsageLabel+" is required field");
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sAcctLabel).isVisible(), Reports_FraudControl_FraudControlReports.sAcctLabel+" is required field");
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sStatusLabel).isVisible(), Reports_FraudControl_FraudControlReports.sStatusLabel+" is required field");
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sTransTypeLabel).isVisible(), Reports_FraudControl_FraudControlReports.sTransTypeLabel+" is required field");
			Log.altVerify(true,SEPA_Common.stRequiredMarker(Reports_FraudControl_FraudControlReports.sDateTypeLabel).isVisible(), Reports_FraudControl_FraudControlReports.sDateTypeLabel+" is required field");
			Log.altVerify(true, PaymentReports.btnContinueCustomReport().isVisible(), "Continue button is present");
			Log.altVerify(true, Reports_FraudControl_FraudControlReports.lnkCancelFraudControlReport().isVisible(), "Cancel link is pesent");			

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifying that the user can create a custom 'Manual Issue and Void Instructions Reports'", e);
		}		
	}
	
	/**
	 * If the save button does not appear within the long timeout, nothing is saved and an error is
	 * logged. Otherwise the expected message joins the name and suffix, so a name Ab12Cd must show
	 * "Ab12Cd Saved Successfully.", and the report is then searched for from the Fraud Control
	 * reports page.
	 */
	public static void saveAndVerifyCustomReport(Map<String,String> hmReport)
	{
		try
		{
			if (UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO))
			{
				UOBAccount.btnSaveCustomReport().click();
				Browser.validateTextExists(hmReport.get(Reports_Payment_PaymentReports.sReportName)+" Saved Successfully.", Log.giAutomationPause2TO);
				Reports_FraudControl_FraudControlReports.navigateToFraudControlReport();
				Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmReport), "The custom report is present under custom tab");
			}
			else
				Log.errorHandler("Error in viewing the preview page");	
		}
		catch(Exception e)
		{
			Log.errorHandler("Error in saving and verifying the custom report", e);	
		}				
	}
	
	/**
	 * The select-all box is checked only if it becomes visible, but settings are submitted either
	 * way. Entitlements are then set for the first corporate user, and the admin session is closed
	 * so that the corporate login can follow.
	 */
	public static void setAndUnsetFraudControlReport()
	{
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.navigateToEditCOSFunctionalPage();
			// Short pause before waiting for the section checkbox.
			Platform.sleep(Log.giAutomationShortTO);
			if(SAMConfiguration.chkSelectAllSectionItems(Reports_FraudControl_FraudControlReports.sFraudControl).waitForVisibility(Log.giAutomationLongTO))
				SAMConfiguration.chkSelectAllSectionItems(Reports_FraudControl_FraudControlReports.sFraudControl).check();
			SAMCompany.submitCOSSettings();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error in unsetting the SAM Settings");	
		}				
	}
	
	/**
	 * Needs a logged-in corporate session; sRptName picks the customise button, and
	 * hmReportFilterData both fills the form and supplies the name that is checked after saving.
	 */
	public static void createAndVerifyCustomFraudControlReport(String sRptName, Map<String,String> hmReportFilterData)
	{
		try
		{
			Reports_FraudControl_FraudControlReports.navigateToFraudControlReport();
			PaymentReports.btnCustomiseReport(sRptName).waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnCustomiseReport(sRptName).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmReportFilterData);
			saveAndVerifyCustomReport(hmReportFilterData);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error in creating and verifying a custom fraud control report", e);	
		}				
	}
	
	
	/**
	 * Ends the log after the test.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}	
}
